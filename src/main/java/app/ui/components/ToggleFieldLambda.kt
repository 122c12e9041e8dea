/*
 * Stores every LabeledSwitch argument and replays the call when invoked with a composer as the
 * first argument; the second argument is ignored.
 */
package app.ui.components

import app.switches.LabeledSwitchKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Composable lambda that renders [LabeledSwitchKt.LabeledSwitch] with the captured arguments.
 */
class ToggleFieldLambda(
    val enabled: Boolean,
    val onClick: (Boolean) -> Unit,
    val label: String,
    val modifier: Modifier,
    val spacing: Float,
    val checked: Boolean,
    val dense: Boolean,
    val colors: ColorSet12,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // The local changed shadows the property, but the right side still reads the stored value
        // with its lowest bit set; for example, 0 becomes 1.
        val changed = updateChangedFlags(changed or 1)
        LabeledSwitchKt.LabeledSwitch(
            enabled, onClick, label, modifier, spacing, checked, dense, colors, interactionSource,
            composer, changed,
        )
        return Unit
    }
}
