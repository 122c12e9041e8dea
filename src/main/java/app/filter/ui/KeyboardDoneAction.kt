/*
 * Handles a keyboard action by reporting the value it was built with, hiding the software keyboard
 * when a controller exists, and then clearing focus.
 */
package app.filter.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDoneAction(
    private val onPriceChange: (Int) -> Unit,
    private val value: Int,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
): Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        // The value is fixed at construction, so the scope argument is never read.
        onPriceChange(value)
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
