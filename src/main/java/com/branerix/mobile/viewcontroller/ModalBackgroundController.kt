/*
 * Full-screen modal backdrop that fades in and out and forwards taps on its view to the onClick
 * callback.
 */
package com.branerix.mobile.viewcontroller

import com.branerix.mobile.R
import app.imageloader.setClickAction

class ModalBackgroundController : ViewController(R.layout.modal_background, false) {

    var onClick: (() -> Unit)? = null
        set(value) {
            field = value
        }

    init {
        modalAppearAnimation = R.anim.alpha_fade_in
        modalDisappearAnimation = R.anim.alpha_fade_out
    }

    override fun attachedView() {
        super.attachedView()
        // onClick is read on each tap, so reassigning it later still takes effect.
        setClickAction(view) { onClick?.invoke() }
    }
}
