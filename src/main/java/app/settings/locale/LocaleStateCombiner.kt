/*
 * Combines the three selected codes with the view model's available countries, languages and
 * currencies into one LocaleSettingsState. A null country or language code throws
 * NullPointerException at !!, while the currency code may stay null.
 */
package app.settings.locale

import app.locale.LocaleSettingsState
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel

class LocaleStateCombiner(private val model: LocaleSettingsViewModel) :
    suspend (String?, String?, String?) -> LocaleSettingsState {

    override suspend fun invoke(
        selectedCountryCode: String?,
        selectedLanguageCode: String?,
        selectedCurrencyCode: String?
    ): LocaleSettingsState = LocaleSettingsState(

        model.getAvailableCountries(),
        model.getAvailableLanguages(),
        model.getAvailableCurrencies(),
        selectedCountryCode!!,
        selectedLanguageCode!!,
        selectedCurrencyCode
    )
}
