package app.di

import app.callbacks3.ListingCache
import app.model.shared.CountryDto
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.api.response.TranslationsResponse
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.RequestResult
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * The chosen country, currency and language, the lists they are chosen from, and the texts in the
 * chosen language.
 */
interface LocalizationRepository {
    val languageSetting: StateFlow<String>

    val currentLocale: Locale

    val availableLocales: List<CountryDto>

    val deviceLocales: List<Locale>

    /** The chosen currency's code. */
    val currentCurrency: StateFlow<String>

    /** The countries on offer, sorted by their names in the current locale. */
    val supportedCountries: List<CountryDto>

    val supportedCurrencies: List<CurrencyDto>

    /** The languages on offer, sorted by their names in the current locale. */
    val supportedLocales: List<Locale>

    /** Where the chosen country, language, currency and shipping country are stored. */
    val preferencesDatasource: ListingCache

    fun getTranslations(): Translations

    suspend fun initialize()

    suspend fun loadTranslations()

    suspend fun observeTranslations(): RequestResult<TranslationsResponse>

    /**
     * Stores the chosen country, language and currency and loads the texts of the language; a
     * failure is returned, not thrown.
     */
    suspend fun saveSelection(countryCode: String, languageCode: String, currencyCode: String): Result<Unit>
}
