/*
 * Forwards only the end of a view animation to onEndAction, which must be assigned before the
 * animation ends.
 */
package app.imageloader

import android.view.animation.Animation

class AnimationEndListener : Animation.AnimationListener {
    lateinit var onEndAction: () -> Unit

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        onEndAction()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
