/*
 * Saves the chosen country, currency and language, then applies the resulting locale and currency,
 * and finally reloads translations.
 */
package app.analytics

import app.di.LocalizationRepository
import java.util.Locale

class LocaleUpdateCollector(
    private val owner:LocalizationRepository,
    private val country:String,
    private val currency:String,
    private val language:String) {
    suspend operator fun invoke() {
        owner.preferencesDatasource.country.value = country
        owner.preferencesDatasource.currency.value = currency
        owner.preferencesDatasource.language.value = language
        // getCurrentLocale is called only after the three preference values are set.
        owner.parameterDatasource.locale = owner.getCurrentLocale()
        owner.parameterDatasource.currency = currency
        Locale.setDefault(owner.getCurrentLocale())
        // Translations are loaded, then observed, once the default locale is set.
        owner.loadTranslations()
        owner.observeTranslations()
    }
}
