/*
 * Renders the translated heading for the country, currency or language settings, chosen by the
 * kind fixed at construction.
 */
package app.compose.theme

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.common.WindowSizePresets

class RegionSettingsLambda(private val kind: Int) {
    @Composable
    operator fun invoke() {
        val translations = WindowSizePresets.local.current
        // Only 0 and 1 are matched explicitly, so every other kind falls through to the language
        // label.
        when (kind) {
            0 -> Text(translations.translate("global.country"))
            1 -> Text(translations.translate("global.currency"))
            else -> Text(translations.translate("global.language"))
        }
    }

    companion object {
        /** The shared label of each kind: country (0), currency (1) and language (2). */
        @JvmField val countryInstance = RegionSettingsLambda(0)
        @JvmField val currencyInstance = RegionSettingsLambda(1)
        @JvmField val languageInstance = RegionSettingsLambda(2)
    }
}
