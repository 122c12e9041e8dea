/*
 * Holds the available countries, languages and currencies, plus the code currently selected from
 * each.
 */
package app.locale

data class LocaleSettingsState(
    val availableCountries: List<Any>,
    val availableLanguages: List<Any>,
    val availableCurrencies: List<Any>,
    val selectedCountryCode: String,
    val selectedLanguageCode: String,
    val selectedCurrencyCode: String,
)
