package app.normevio.ui

import android.animation.ValueAnimator
import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView

// Kinds 0 and 1 animate the label text colors, the others select a segment.
class SegmentedControlCallback(
        val control: SegmentedControlView,
        val caseIndex: Int
) : Function1<Any?, Unit> {
    /**
     * Kinds 0 and 1 expect a ValueAnimator whose animated value is an Int. Any other argument
     * throws a ClassCastException.
     */
    override fun invoke(it: Any?) = when(caseIndex) {
        0 -> control.firstLabel.setTextColor((it as ValueAnimator).animatedValue as Int)
        1 -> control.secondLabel.setTextColor((it as ValueAnimator).animatedValue as Int)
        // Kind 2 selects LEFT; every other index above 1 selects RIGHT.
        2 -> control.setPosition(SegmentedControlPosition.LEFT, animate = true, notifyListeners = true)
        else -> control.setPosition(SegmentedControlPosition.RIGHT, animate = true, notifyListeners = true)
    }
}
