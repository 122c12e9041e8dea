/*
 * Draws a single-line decimal text field for a BigDecimal input inside a row. It shows the user's
 * raw text when present and otherwise a locale-formatted stored value. Edits go straight to
 * onValueChange, and every keyboard action slot receives one handler built from onImeAction.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.format.formatNumber
import app.ui.textfield.AppTextField
import com.branerix.mobile.model.domain.NumberInput
import java.math.BigDecimal
import java.util.Locale

class NumberInputField(
    val numberInput: NumberInput<BigDecimal>,
    val locale: Locale,
    val imeAction: ImeAction,
    val onImeAction: () -> Unit,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
) : InputComposable {
    @Composable
    override fun invoke(scope: RowScope, modifier: Modifier, shape: Shape) {
        // Raw input takes priority over the stored value, so the text as typed is shown rather
        // than replaced by a formatted number; when both are null the field shows an empty string.
        val displayValue = numberInput.input ?: numberInput.value?.let {
            formatNumber(it, locale, null)
        } ?: ""

        // weight(1f, fill = true) makes the field take all row width left over by its siblings,
        // and it needs the RowScope receiver, hence with(scope).
        val fieldModifier = with(scope) { modifier.weight(1f, true) }
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = imeAction)
        // One remembered handler serves every IME action.
        val keyboardAction: KeyboardActionScope.() -> Unit = remember(onImeAction) { ActionCallback(0, onImeAction) }

        // Passing the same handler for all six KeyboardActions slots (Done, Go, Next, Previous,
        // Search, Send) means it fires whichever imeAction is configured.
        AppTextField(
            value = displayValue,
            onValueChange = onValueChange,
            modifier = fieldModifier,
            shape = shape,
            enabled = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction, keyboardAction),
            singleLine = true,
        )
    }
}
