/*
 * Serves the app's bundled localization data from Android assets: translations per locale, plus
 * countries, currencies and locales through separate loader classes. All asset reads run on
 * Dispatchers.IO, and each load returns null on a missing or unreadable asset rather than
 * throwing, while cancellation still propagates.
 */
package app.assets

import app.callbacks3.BuiltInLocalizationDatasource
import app.analytics.KoinComponentBase
import app.common.decodeStreamingCatching
import logging.logNonfatal
import app.lambda.JsonParser
import com.branerix.mobile.datasource.impl.asset.AssetAccessException
import com.branerix.mobile.model.api.response.CountriesResponse
import com.branerix.mobile.model.api.response.CurrenciesResponse
import com.branerix.mobile.model.api.response.LocalesResponse
import com.branerix.mobile.model.api.response.TranslationsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalizationRepository(
    val json: JsonParser
) : KoinComponentBase(1), BuiltInLocalizationDatasource {

    override suspend fun loadLocalizations(locale: String): TranslationsResponse? {
        // The directory listing is checked first so a locale without a bundled file returns null
        // quietly, with no error logged; a null listing counts as absent.
        if (withContext(Dispatchers.IO) { localizationExists(locale) }.not()) {
            return null
        }

        // The locale is used as the file name unchanged, so for "en" the path is localizations/en
        // and must match a listed entry exactly.
        val assetPath = "localizations/${locale}"

        return withContext(Dispatchers.IO) {
            runCatching {
                context.assets.open(assetPath).use { assetInputStream ->
                    json.decodeStreamingCatching(
                        strategy = TranslationsResponse.serializer(),
                        stream = assetInputStream.buffered()
                    )
                }
            }.onFailure { exception ->
                if (exception is CancellationException) {
                    throw exception
                }
                logNonfatal(
                    AssetAccessException(
                        assetPath = assetPath,
                        cause = exception
                    )
                )
            }.getOrNull()
        }
    }

    /**
     * A fresh loader is built per call and runs inside the IO context.
     */
    override suspend fun loadCountries(): CountriesResponse? =
        withContext(Dispatchers.IO) { LoadCountriesCoroutine(this@LocalizationRepository)(this) }

    override suspend fun loadCurrencies(): CurrenciesResponse? =
        withContext(Dispatchers.IO) { LoadCurrenciesCoroutine(this@LocalizationRepository)(this) }

    override suspend fun loadLocales(): LocalesResponse? =
        withContext(Dispatchers.IO) { LoadLocalesCoroutine(this@LocalizationRepository)(this) }

    /**
     * Whether the assets hold localizations/<locale>.
     */
    private fun localizationExists(locale: String): Boolean =
        context.assets.list("localizations")?.contains(locale) == true
}
