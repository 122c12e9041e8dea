/*
 * Fills a slider's accessibility semantics. A disabled slider is marked with the Disabled
 * property, and every slider gets a SetProgress action without a label. The action delegates to
 * ValueChangeLambda, which receives the value range, step count, current value and both callbacks.
 */
package app.ui.components

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SliderSemantics(
    private val enabled: Boolean,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val steps: Int,
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val onValueChangeFinished: (() -> Unit)?
) : Function1<SemanticsPropertyReceiver, Unit> {
    @Override
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        val range = this.valueRange
        val change = this.onValueChange
        val enabled = this.enabled
        if (!enabled) {
            semantics.set(SemanticsProperties.Disabled, Unit)
        }
        val v = value
        val finished = this.onValueChangeFinished
        val st = steps
        val q = ValueChangeLambda(range, st, v, change, finished)
        // SetProgress is registered even when the slider is disabled; only the Disabled marker
        // differs between the two states.
        val accessibilityAction = AccessibilityAction(null, q as (Float) -> Boolean)
        semantics.set(SemanticsActions.SetProgress, accessibilityAction)
    }
}
