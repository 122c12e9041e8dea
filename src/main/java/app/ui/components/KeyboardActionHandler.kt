/*
 * Wraps the form state's IME handling in a keyboard action lambda, passing on the keyboard
 * controller, which may be null.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal fun InputFormState.keyboardAction(
    keyboardController: SoftwareKeyboardController?,
): KeyboardActionScope.() -> Unit = {
    handleImeAction(keyboardController)
}
