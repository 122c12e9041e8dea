package app.normevio.ui

import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView
import widgets.SegmentPosition as SegmentedControlPosition

class SetPositionAction(
    val control: SegmentedControlView,
    val position: SegmentedControlPosition,
    val animate: Boolean,
    val notifyListeners: Boolean
) : Function0<Unit> {
    /**
     * Invoking this again repeats the same moveTo call with the captured flags.
     */
    override fun invoke() {
        control.moveTo(position, animate, notifyListeners)
    }
}
