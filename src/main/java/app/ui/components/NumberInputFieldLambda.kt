/*
 * Row content that renders a numeric text field for a NumberInput state, first working out dirty
 * flags for the modifier and shape and skipping when neither changed. It then picks the text to
 * show and attaches key handling and Done/Next keyboard actions bound to colors and
 * interactionSource. Edits are routed through NumberFieldValueChange to onValueChange.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import com.branerix.mobile.model.domain.NumberInput
import keyboard.ObservableState
import modifiers.onPreviewKeyDown
import textfield.InputTextField

internal class NumberInputFieldLambda(val state: TextFieldState, val formatter: Function1<Number, String>, val textStyle: KeyboardOptions, val flags: ImeAction, val colors: FormScope, val interactionSource: ObservableState, val onValueChange: Function1<String, Unit>): Function5<RowScope, Modifier, Shape, Composer, Int, Unit> {
	override operator fun invoke(buttonScope: RowScope, modifier: Modifier, shape: Shape, composer: Composer, changed: Int) {
		var dirty = changed
		// When the caller supplies no status for the modifier, the composer decides it: 32 marks
		// it changed and 16 unchanged. The shape uses 256 and 128 in the same way.
		if ((changed and 0x70) == 0) {
			dirty = (if (composer.changed(modifier)) 32 else 16) or changed
		}
		if ((changed and 0x380) == 0) {
			dirty = dirty or (if (composer.changed(shape)) 256 else 128)
		}
		if ((dirty and 0x16d1) == 1168 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			// Raw text input wins; otherwise the formatted number value, else empty
			var input = (this.state.value as NumberInput).input
			if (input == null) {
				val value = (this.state.value as NumberInput).value
				// With input null and value 5, the formatter's text for 5 is shown; with both
				// null, the field is empty.
				input = if (value != null) formatter(value) else null
				if (input == null) {
					input = ""
				}
			}
			val modifier2 = modifier.onPreviewKeyDown(NumberFieldKeyHandler(colors, interactionSource, 1))
			val isEnabled = !this.state.isDisabled
			// Only imeAction is replaced; all other keyboard options are kept.
			val keyboardOptions = this.textStyle.copy(imeAction = this.flags)
			val keyboardActions = KeyboardActions(
				onDone = NumberFieldDoneAction(colors, interactionSource, 0),
				onNext = NumberFieldNextAction(colors, 0)
			)
			// The dirty bits are shifted into InputTextField's own flag positions, while the
			// enabled flag and the error both come from the state.
			InputTextField(input, NumberFieldValueChange(this.state, onValueChange, 0), modifier2, null, null, shape, isEnabled, false, this.state.error, null, null, null, null, null, null,
				keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, composer, dirty shl 9 and 0x70000, 12582912, 0, 16547480)
		}
	}
}
