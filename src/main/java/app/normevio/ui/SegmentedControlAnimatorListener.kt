/*
 * Keeps a segmented control's animation flags in step with animator lifecycle events, with kind
 * choosing the flag this listener owns. Start sets that flag, and cancel and end clear it. For
 * kinds 0 and 1, clearing is followed by a call to onAnimationStopped on the control.
 */
package app.normevio.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView

class SegmentedControlAnimatorListener(
    val control: SegmentedControlView,
    val kind: Int
) : AnimatorListenerAdapter() {
    /**
     * Kind 0 marks the left animator as running, kind 1 the right one, and any other kind the whole
     * control.
     */
    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        when(kind) {
            0 -> control.animatingToLeft = true
            1 -> control.animatingToRight = true
            else -> control.isAnimating = true
        }
    }
    /**
     * Kinds 0 and 1 clear their flag exactly as end does; other kinds clear isAnimating and then
     * call the single-argument onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
        when(kind) {
            0 -> {
                control.animatingToLeft = false
                control.onAnimationStopped()
            }
            1 -> {
                control.animatingToRight = false
                control.onAnimationStopped()
            }
            else -> {
                control.isAnimating = false
                onAnimationEnd(animation)
            }
        }
    }
    /**
     * Animators also deliver end after a cancel, so for kinds 0 and 1 onAnimationStopped runs once
     * from each callback.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        when(kind) {
            0 -> {
                control.animatingToLeft = false
                control.onAnimationStopped()
            }
            1 -> {
                control.animatingToRight = false
                control.onAnimationStopped()
            }
            else -> control.isAnimating = false
        }
    }
}
