package com.branerix.mobile.viewcontroller

import L7.o0_2
import t8.b_2

open class ModalNavigationController(
    rootController: E_2,
    private val applyViewNarrowing: Boolean = true
) : NavigationController(rootController) {
    init {
        // Pushes slide up and pops slide down, giving modal transitions.
        setNavPushEnterAnimation(R.anim.slide_up_in)
        setNavPushExitAnimation(R.anim.nav_exit_interactive_not_funny)
        setNavPopEnterAnimation(R.anim.nav_enter_interactive_not_funny)
        setNavPopExitAnimation(R.anim.slide_down_out)
    }

    /**
     * @see ViewController.attachedView
     */
    override suspend fun attachedView() {
        super.attachedView()

        // Narrowing is on by default and skipped when no view exists.
        if(applyViewNarrowing) {
            view?.let { attachedView ->
                o0_2.a(attachedView)
            }
        }
    }

    override fun backPressed(): Boolean {
        // Several children pop normally; a lone child handles back itself; with none, back is
        // always consumed.
        return if(children.size > 1) {
            super.backPressed()
        } else if(children.size == 1) {
            (children.first() as E_2).backPressed()
        } else {
            b_2.O1(true)
            true
        }
    }
}
