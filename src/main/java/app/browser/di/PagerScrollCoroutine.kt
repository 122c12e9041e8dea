/*
 * A suspend-function state machine that calls C_2.s with the target page and pager state, using
 * itself as the continuation. invoke clones it through create with the caller's completion and
 * runs the clone, so each launch keeps its own label.
 */
package app.browser.di

import kotlinx.coroutines.CoroutineScope
import lorsanex.ui.C_2
import lorsanex.ui.F_2

class PagerScrollCoroutine(page: Int, completion: Cb.a_2?, pagerState: F_2) : Eb.i_2(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    val pagerState: C_2 = pagerState
    val page: Int = page

    override fun create(value: Any?, completion: Cb.a_2): Cb.a_2 {
        return PagerScrollCoroutine(page, completion, pagerState as F_2)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Cb.a_2) as PagerScrollCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Db.a_2.COROUTINE_SUSPENDED
        // label 0: first run, label 1: resumed after suspending
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            yb.m_2.b(result)
        }
        else {
            yb.m_2.b(result)
            // Set before the call so that a resume after suspension takes the label-1 branch
            // instead of calling C_2.s again.
            this.label = 1
            if (C_2.s(page, this, pagerState as F_2) == suspended) {
                return suspended
            }
        }
        return Unit
    }

}
