package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView
import widgets.SegmentPosition

/**
 * Ends an animated move of a segmented control: the colour animators are routed for the side it
 * settled on and, when asked, the side's callback runs, as an unanimated move does.
 */
class SettleAnimatorListener(
    private val control: SegmentedControlView,
    private val triggerCallback: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (triggerCallback) {
            when (control.position) {
                SegmentPosition.LEFT -> control.onSettledToLeft?.invoke()
                SegmentPosition.RIGHT -> control.onSettledToRight?.invoke()
            }
        }
        control.refreshAnimatorListeners()
    }
}
