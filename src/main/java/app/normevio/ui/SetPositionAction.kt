package app.normevio.ui

import com.branerix.mobile.feature.lorsanex.views.SegmentedControlView

class SetPositionAction(
    val control: SegmentedControlView,
    val position: SegmentedControlPosition,
    val animate: Boolean,
    val notifyListeners: Boolean
) : Function0<Unit> {
    /**
     * Invoking this again repeats the same setPosition call with the captured flags.
     */
    override fun invoke() {
        control.setPosition(position, animate, notifyListeners)
    }
}
