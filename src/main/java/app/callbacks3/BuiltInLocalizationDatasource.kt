package app.callbacks3

import com.branerix.mobile.model.api.response.CountriesResponse
import com.branerix.mobile.model.api.response.CurrenciesResponse
import com.branerix.mobile.model.api.response.LocalesResponse
import com.branerix.mobile.model.api.response.TranslationsResponse

/**
 * The localization data shipped in the app's assets; each load gives null when the asset is
 * missing or unreadable.
 */
interface BuiltInLocalizationDatasource {
    suspend fun loadLocalizations(locale: String): TranslationsResponse?

    suspend fun loadCountries(): CountriesResponse?

    suspend fun loadCurrencies(): CurrenciesResponse?

    suspend fun loadLocales(): LocalesResponse?
}
