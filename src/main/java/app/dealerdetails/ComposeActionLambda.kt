/*
 * Bundles a text and a click callback into an object that can be invoked as a composable, with an
 * integer kind choosing the UI element.
 */
package app.dealerdetails

import androidx.compose.runtime.Composable
import app.chrono.ui.OptionRow
import app.ui.actionLink
import app.ui.compose5.CaptchaDialog
import app.ui5.showTextButton

class ComposeActionLambda(
    private val text: String,
    private val onClick: () -> Unit,
    private val kind: Int
) {
    // kind selects which composable is (re)drawn with the captured text and callback
    @Composable
    operator fun invoke() {
        // Kinds 0, 1 and 2 each pick one composable, and any other value falls through to
        // OptionRow.
        when (kind) {
            0 -> actionLink(
                text = text,
                onClick = onClick
            )

            // Kind 1 reuses the text as captchaTime and the callback as the close handler.
            1 -> CaptchaDialog(
                captchaTime = text,
                onClose = onClick
            )

            2 -> showTextButton(
                label = text,
                onClick = onClick
            )

            else -> OptionRow(
                optionName = text,
                onClick = onClick
            )
        }
    }
}
