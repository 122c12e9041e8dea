/*
 * Keeps the app's chosen country, language, currency and shipping country, and the texts shown for
 * them. initialize loads the built-in lists and fills any empty preference from the device locales
 * or fixed fallbacks. It then sets the JVM default locale and the interceptor's request
 * parameters, and loads translations. saveSelection repeats those last steps for a user choice and
 * also asks the backend for newer texts, sending the hash that loadTranslations stored. The
 * preference stores and localizationDatasource are the shared state that every getter reads.
 */
package app.analytics

import app.actions.UiLambda
import app.api.PhoneLocaleApi
import app.callbacks3.BuiltInLocalizationDatasource
import app.callbacks3.CachedLocalizationDatasource
import app.callbacks3.FilterListener
import app.callbacks3.ListingCache
import app.callbacks3.LocalizationDatasource
import app.di.LocalizationRepository
import app.flow.ReadOnlyStateFlow
import app.model.shared.CountryDto
import app.serialization2.JsonHolder
import com.branerix.mobile.model.api.response.CurrencyDto
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.sortByCountry
import com.branerix.mobile.model.util.sortedByLanguage
import app.interceptor.LocaleCurrencyInterceptor
import java.util.Locale

internal class LocalizationRepositoryImpl(
    private val builtInLocalizationDatasource: BuiltInLocalizationDatasource,
    private val cachedLocalizationDatasource: CachedLocalizationDatasource,
    @JvmField val localizationDatasource: LocalizationDatasource,
    private val localizationParameterDatasource: FilterListener,
    @JvmField val localizationPreferencesDatasource: ListingCache,
    private val resourceApi: PhoneLocaleApi,
) : KoinComponentBase(0), LocalizationRepository {

    /** The request parameters that follow the chosen locale and currency. */
    val parameterDatasource: LocaleCurrencyInterceptor
        get() = localizationParameterDatasource as LocaleCurrencyInterceptor

    /**
     * Each read wraps the stored currency preference in a new ReadOnlyStateFlow, so
     * currentCurrency and the interceptor's currency both come from this same value.
     */
    override val languageSetting
        get() = ReadOnlyStateFlow(localizationPreferencesDatasource.currency)

    override val currentLocale: Locale
        get() = localizationPreferencesDatasource.locale

    /**
     * Each country is compared through a Locale whose only part is its code as region, sorted
     * relative to the current locale.
     */
    override val availableLocales: List<CountryDto>
        get() = localizationDatasource.countries.sortByCountry(currentLocale) { Locale("", it.code) }

    override val deviceLocales: List<Locale>
        get() = buildList {
            // Android's LocaleList is indexed rather than iterable, so its entries are copied by
            // index in the user's order of preference. initialize relies on that order when it
            // takes the first match.
            val localeList = context.resources.configuration.locales
            for (index in 0 until localeList.size()) {
                add(localeList.get(index))
            }
        }

    override fun getTranslations(): Translations = localizationDatasource.translations.value

    override val currentCurrency
        get() = languageSetting

    override val supportedCountries: List<CountryDto>
        get() = availableLocales

    override val supportedCurrencies: List<CurrencyDto>
        get() = localizationDatasource.currencies

    override val supportedLocales: List<Locale>
        get() = localizationDatasource.locales.sortedByLanguage(currentLocale)

    override val preferencesDatasource: ListingCache
        get() = localizationPreferencesDatasource

    /** The translations cache that the refresh writes (the app registers JsonHolder for it). */
    val cachedDatasource: JsonHolder
        get() = cachedLocalizationDatasource as JsonHolder

    /**
     * The choices are stored first; the default locale and the request parameters then follow
     * them, as in initialize, and the texts of the new locale are loaded, then fetched from the
     * backend.
     */
    override suspend fun saveSelection(countryCode: String, languageCode: String, currencyCode: String) = runCatching {
        // The target shipping country is left as it is here; only initialize fills it and passes
        // it to the interceptor.
        localizationPreferencesDatasource.country.value = countryCode
        localizationPreferencesDatasource.language.value = languageCode
        localizationPreferencesDatasource.currency.value = currencyCode

        Locale.setDefault(currentLocale)

        (localizationParameterDatasource as LocaleCurrencyInterceptor).locale = localizationPreferencesDatasource.locale
        (localizationParameterDatasource as LocaleCurrencyInterceptor).currency = languageSetting.value

        // loadTranslations must run first, because it stores the hash that observeTranslations
        // sends to the backend.
        loadTranslations()
        observeTranslations()
        // Makes the block yield Unit, so the caller gets Result<Unit> instead of the result of
        // observeTranslations. Any exception thrown above becomes a failed Result.
        Unit
    }

    override suspend fun initialize() {
        // Must come first, because the defaults below search the country and locale lists that
        // this fills.
        loadLocalizationData()

        if(localizationPreferencesDatasource.country.value.isEmpty()) {
            // Takes the first device locale whose region is an available country. For example,
            // device locales fr_CA then de_DE, with only DE available, give DE.
            val defaultCountry = deviceLocales.find { locale ->
                availableLocales.any { it.code == locale.country }
            }
            localizationPreferencesDatasource.country.value = defaultCountry?.country ?: "US"
        }

        if(localizationPreferencesDatasource.currency.value.isEmpty()) {
            // first throws NoSuchElementException when no available country has the stored code,
            // for example when the fallback country is not in the built-in list.
            localizationPreferencesDatasource.currency.value =
                availableLocales.first { it.code == localizationPreferencesDatasource.country.value }.currency
        }

        if(localizationPreferencesDatasource.language.value.isEmpty()) {
            // The same search by language against the supported locales. Their sort order does not
            // change which device locale matches.
            localizationPreferencesDatasource.language.value =
                deviceLocales.find { locale ->
                    localizationDatasource.locales.sortedByLanguage(currentLocale)
                        .any { it.language == locale.language }
                }?.language ?: "en"
        }

        if(localizationPreferencesDatasource.targetShippingCountry.value.isEmpty()) {
            localizationPreferencesDatasource.targetShippingCountry.value = localizationPreferencesDatasource.country.value
        }

        Locale.setDefault(currentLocale)

        (localizationParameterDatasource as LocaleCurrencyInterceptor).locale = localizationPreferencesDatasource.locale
        (localizationParameterDatasource as LocaleCurrencyInterceptor).currency = languageSetting.value
        (localizationParameterDatasource as LocaleCurrencyInterceptor).shippingCountry = localizationPreferencesDatasource.targetShippingCountry.value

        // Only local texts are loaded here; unlike saveSelection, no backend request follows.
        loadTranslations()
    }

    override suspend fun loadTranslations() {
        // Three layers are merged in turn: the built-in language file, then the built-in
        // full-locale file, then the cache. A missing layer is skipped, and the hash comes from
        // the last layer found, so with none both keep their initial values.
        var resultTranslations = Translations()
        var resultHash = ""

        // Load Builtin Language Localizations ...
        val language = currentLocale.language
        builtInLocalizationDatasource.loadLocalizations("$language.json")?.also {
            resultTranslations = resultTranslations.merge(it.translations)
            resultHash = it.hash
        }

        // Load Builtin Country Localizations ...
        builtInLocalizationDatasource.loadLocalizations("$currentLocale.json")?.also {
            // Locale.toString names this file, for example de_DE.json for German in Germany, while
            // the language-only file above is de.json.
            resultTranslations = resultTranslations.merge(it.translations)
            resultHash = it.hash
        }

        // Load Cached Localizations ...
        cachedLocalizationDatasource.getLocaleResources(currentLocale)?.also {
            resultTranslations = resultTranslations.merge(it.translations)
            resultHash = it.hash
        }

        // Store in Repository ...
        localizationDatasource.translations.value = resultTranslations
        localizationDatasource.hash = resultHash
    }

    /**
     * On success the response goes to a UiLambda created with this repository; on failure the
     * Result is simply returned to the caller.
     */
    override suspend fun observeTranslations() = resourceApi.getLocaleResources(localizationDatasource.hash).onSuccess {
        UiLambda(this, 9)(it)
    }

    suspend fun loadLocalizationData() {
        // Each list is replaced only when its built-in file loads; otherwise the earlier value
        // stays.
        builtInLocalizationDatasource.loadCountries()?.also {
            localizationDatasource.countries = it.countries
        }
        builtInLocalizationDatasource.loadCurrencies()?.also {
            localizationDatasource.currencies = it.currencies
        }
        builtInLocalizationDatasource.loadLocales()?.also {
            // Locale codes such as "de_DE" are reduced to their distinct language part
            localizationDatasource.locales = it.locales.mapNotNull { it.split("_").firstOrNull() }.distinct()
                .map { it.split("_").let {
                    // After the reduction no underscore remains, so each entry yields a
                    // language-only Locale: de_DE, de_AT and en become de and en.
                    Locale(it.getOrElse(0) { "" }, it.getOrElse(1) { "" }, it.getOrElse(2) { "" })
                } }
        }
    }
}
