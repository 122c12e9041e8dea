/*
 * Composable that renders the activate button's translated label, using the translations found
 * through WindowSizePresets.local.current.
 */
package app.clock

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.common.WindowSizePresets

object ActivateButtonLambda {
    @Composable
    operator fun invoke(scope: RowScope) {
        val translations = WindowSizePresets.local.current
        Text(translations.translate("details.reserved.activateForm.button.activate"))
    }
}
