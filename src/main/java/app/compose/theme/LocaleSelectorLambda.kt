/*
 * Chooses one selector composable by kind and passes it the selected code, the available codes,
 * the change handler and the modifier unchanged.
 */
package app.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import countries.CountrySelector
import currencies.CurrencySelector
import languages.LanguagePicker
import app.registration.ChangeHandlerFunction

class LocaleSelectorLambda(
    private val kind: Int,
    private val selectedCode: String,
    private val availableCodes: List<String>,
    private val onSelect: ChangeHandlerFunction,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // Kind 0 shows countries and 1 shows currencies; any other value, not just 2, goes to the
        // language picker.
        when (kind) {
            0 -> CountrySelector(selectedCode, availableCodes, onSelect, modifier)
            1 -> {
                val resolved = availableCodes
                CurrencySelector(selectedCode, resolved, onSelect, modifier)
            }
            else -> LanguagePicker(selectedCode, availableCodes, onSelect, modifier)
        }
    }
}
