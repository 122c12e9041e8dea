/*
 * Drives a segmented control from animator updates and click events, dispatching on caseIndex.
 */
package app.normevio.ui

import android.animation.ValueAnimator
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView
import widgets.SegmentPosition

// Kinds 0 and 1 animate the label text colors, the others select a segment.
class SegmentedControlCallback(
        val control: SegmentedControlView,
        val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) = when(caseIndex) {
        // The argument must be a ValueAnimator whose value is an Int color; anything else throws
        // ClassCastException.
        0 -> control.textLeft.setTextColor((it as ValueAnimator).animatedValue as Int)
        1 -> control.textRight.setTextColor((it as ValueAnimator).animatedValue as Int)
        // Both selections animate and trigger the selection callback.
        2 -> control.moveTo(SegmentPosition.LEFT, animate = true, triggerCallback = true)
        else -> control.moveTo(SegmentPosition.RIGHT, animate = true, triggerCallback = true)
    }
}
