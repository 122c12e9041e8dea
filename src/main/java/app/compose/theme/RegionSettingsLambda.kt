package app.compose.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.common.WindowSizePresets

class RegionSettingsLambda(private val kind: Int) {
    @Composable
    operator fun invoke() {
        val translations = WindowSizePresets.getCurrentTranslations()
        // Any kind other than 0 or 1 falls through to the language label.
        when (kind) {
            0 -> Text(translations.translate("global.country"))
            1 -> Text(translations.translate("global.currency"))
            else -> Text(translations.translate("global.language"))
        }
    }
}
