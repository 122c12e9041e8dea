/*
 * Shows the change-email success message as centered text.
 */
package app.config2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import app.ui.common.WindowSizePresets

internal object ChangeEmailSuccessContent {
    @Composable
    operator fun invoke() {
        // The translator is read through WindowSizePresets.extraSmall.current before looking up
        // the message key.
        val translate = WindowSizePresets.extraSmall.current
        Text(translate.translate("changeEmail.successMsg"), textAlign = TextAlign.Center)
    }
}
