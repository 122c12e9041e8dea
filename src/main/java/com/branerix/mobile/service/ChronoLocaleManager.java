/*
 * Reads and stores the user's country, language, currency and currency list through
 * ChronoSharedPreferenceManager under fixed keys. When a value has not been stored, the current
 * getters fall back to built-in United States, en_US and USD defaults. A separate set of temporary
 * keys returns null when unset, with no fallback. The locale getters instead take the device's
 * default Locale, fetch the country list from the countries service, and match each country's
 * language locale codes against it after rewriting a few locale strings into the service's own
 * codes.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Countries;
import com.branerix.mobile.model.Country;
import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.model.Currency;
import com.branerix.mobile.model.Language;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ChronoLocaleManager {

    /**
     * The same key must be used for persistObject and getPersistedObject, and the object stored
     * under a key must be of the type its getter casts to.
     */
    public static final String CURRENT_COUNTRY = "country";
    public static final String CURRENT_LANGUAGE = "language";
    public static final String CURRENT_CURRENCY = "currency";
    public static final String CURRENT_CURRENCIES = "currencies";

    /**
     * Temporary values live under their own keys, so saving one never overwrites the matching
     * current selection.
     */
    public static final String TEMPORARY_LANGUAGE = "temporary_language";
    public static final String TEMPORARY_CURRENCY = "temporary_currency";
    public static final String TEMPORARY_COUNTRY = "temporary_country";

    public static final String LANGUAGE_CHANGED_MANUALLY = "languageManuallyChanged";


    private static final Logger LOGGER = LoggerFactory
            .getInstance(ChronoLocaleManager.class);
    private final ChronoSharedPreferenceManager sharedPreferenceManager;

    public ChronoLocaleManager(
            ChronoSharedPreferenceManager sharedPreferencesManager) {
        this.sharedPreferenceManager = sharedPreferencesManager;
    }

    /**
     * Never returns null: when nothing is stored, a fresh default country is built.
     */
    public Country getCurrentCountry() {
        Country persistedCountry = (Country) sharedPreferenceManager
                .getPersistedObject(CURRENT_COUNTRY);
        if (persistedCountry == null) {
            persistedCountry = getDefaultCountry();
        }
        return persistedCountry;
    }

    /**
     * A new instance is built on every call, so a caller that changes it does not affect later
     * defaults. Its only language is getDefaultLanguage() and its code "USD" matches
     * getDefaultCurrency.
     */
    public Country getDefaultCountry() {
        Country defaultCountry = new Country();
        defaultCountry.setEnglishName("United States");
        defaultCountry.setName("United States");
        defaultCountry.setDefaultCurrency("USD");
        defaultCountry
                .setCountryLanguages(Arrays.asList(getDefaultLanguage()));
        return defaultCountry;
    }

    public Language getDefaultLanguage() {
        return new Language("en_US", "English");
    }

    public Currency getCurrentCurrency() {
        Currency persistedCurrency = (Currency) sharedPreferenceManager
                .getPersistedObject(CURRENT_CURRENCY);
        if (persistedCurrency == null) {
            persistedCurrency = getDefaultCurrency();
        }
        return persistedCurrency;
    }

    public Currency getDefaultCurrency() {
        return new Currency("USD", "$");
    }

    public Language getCurrentLanguage() {
        Language persistedLanguage = (Language) sharedPreferenceManager
                .getPersistedObject(CURRENT_LANGUAGE);
        if (persistedLanguage == null) {
            persistedLanguage = getDefaultLanguage();
        }
        return persistedLanguage;
    }

    /**
     * There is no fallback here: the result stays null until saveCurrencies has stored a list.
     */
    public Currencies getCurrentCurrencies() {
        Currencies currencies = (Currencies) sharedPreferenceManager.getPersistedObject(CURRENT_CURRENCIES);
        return currencies;
    }

    public void saveLanguage(Language currentLanguage) {
        sharedPreferenceManager.persistObject(currentLanguage,
                CURRENT_LANGUAGE);
    }

    public void saveCurrency(Currency currentCurrency) {
        sharedPreferenceManager.persistObject(currentCurrency, CURRENT_CURRENCY);
    }

    public void saveCountry(Country currentCountry) {
        sharedPreferenceManager.persistObject(currentCountry, CURRENT_COUNTRY);
    }

    public void saveCurrencies(Currencies currencies) {
        sharedPreferenceManager.persistObject(currencies, CURRENT_CURRENCIES);
    }

    public void saveTemporaryLanguage(Language temporaryLanguage) {
        sharedPreferenceManager.persistObject(temporaryLanguage, TEMPORARY_LANGUAGE);
    }

    public void saveTemporaryCurrency(Currency temporaryCurrency) {
        sharedPreferenceManager.persistObject(temporaryCurrency, TEMPORARY_CURRENCY);
    }

    public void saveTemporaryCountry(Country temporaryCountry) {
        sharedPreferenceManager.persistObject(temporaryCountry, TEMPORARY_COUNTRY);
    }


    /**
     * Returns null when no temporary language has been saved, and the same holds for the other two
     * temporary getters.
     */
    public Language getTemporaryLanguage() {
        Language persistedTemporaryLanguage = (Language) sharedPreferenceManager
                .getPersistedObject(TEMPORARY_LANGUAGE);
        return persistedTemporaryLanguage;
    }

    public Currency getTemporaryCurrency() {
        Currency persistedTemporaryCurrency = (Currency) sharedPreferenceManager
                .getPersistedObject(TEMPORARY_CURRENCY);
        return persistedTemporaryCurrency;
    }

    public Country getTemporaryCountry() {
        Country persistedTemporaryCountry = (Country) sharedPreferenceManager
                .getPersistedObject(TEMPORARY_COUNTRY);
        return persistedTemporaryCountry;
    }

    /**
     * Starting from the default country means that a failed fetch, which is logged and not
     * rethrown, or a locale with no match still yields the United States country. The countries
     * service is called again on every invocation.
     */
    public Country getLocaleCountry() {
        Country returnCountry = getDefaultCountry();

        Locale currentLocale = Locale.getDefault();
        try {
            CountriesService countriesService = ServiceFactory.getInstance()
                    .getCountriesService();
            Countries countries = countriesService.getCountries();

            PersistenceWrapper persistenceWrapper = getMatchingCountry(
                    countries.getCountries(), currentLocale);
            // Only the matched country is taken from the wrapper, and its language and currency
            // are not used here.
            if (persistenceWrapper.country != null) {
                returnCountry = persistenceWrapper.country;
            }
        } catch (ServiceException e) {
            LOGGER.d("failed to get countries");
        }
        return returnCountry;
    }

    /**
     * Locale.toString() gives language_COUNTRY. For example, Czech in Czechia is "cs_CZ", which is
     * rewritten to "cz_CZ". The seven listed strings are compared ignoring case, and any other
     * value, such as "en_US", is returned unchanged.
     */
    private String getChronoLocaleLanguageCode(Locale locale) {
        String language = locale.toString();
        if (language.equalsIgnoreCase("cs_CZ")) {
            language = "cz_CZ";
        } else if (language.equalsIgnoreCase("cs_SK")) {
            language = "cz_SK";
        } else if (language.equalsIgnoreCase("sv_SE")) {
            language = "se_SE";
        } else if (language.equalsIgnoreCase("sv_FI")) {
            language = "se_FI";
        } else if (language.equalsIgnoreCase("zh_TW")) {
            language = "zh_HK";
        } else if (language.equalsIgnoreCase("en_TW")) {
            language = "en_HK";
        } else if (language.equalsIgnoreCase("ja_JP")) {
            language = "jp_JP";
        }
        return language;

    }

    /**
     * Every language of every country is checked, and each match overwrites the wrapper. When
     * several countries share a locale code, the last one in the list is the one returned. With a
     * null list or no match, all three fields stay null.
     */
    private PersistenceWrapper getMatchingCountry(List<Country> list, Locale locale) {
        PersistenceWrapper persistenceWrapper = new PersistenceWrapper();
        if (list != null) {
            for (Country country : list) {
                for (Language language : country.getCountryLanguages()) {
                    if (language.getLocale().equalsIgnoreCase(
                            getChronoLocaleLanguageCode(locale))){
                        persistenceWrapper.language = language;
                        persistenceWrapper.country = new Country(country);
                        // java.util.Currency.getInstance expects an ISO 4217 code and throws
                        // IllegalArgumentException for an unknown one. The symbol it reports
                        // depends on the device's default locale.
                        java.util.Currency javaCurrency = java.util.Currency.getInstance(country
                                .getDefaultCurrency());
                        persistenceWrapper.currency = new com.branerix.mobile.model.Currency(
                                javaCurrency.getCurrencyCode(),
                                javaCurrency.getSymbol());
                    }
                }
            }
        }
        return persistenceWrapper;
    }


    /**
     * Goes through getLocaleCountry, so it makes the same service call. The first language of the
     * resulting country is returned, or en_US English when that country has none.
     */
    public Language getLocaleLanguage() {
        Language localeLanguage = getDefaultLanguage();
        Country country = getLocaleCountry();
        if (country != null && country.getCountryLanguages().size() > 0) {
            localeLanguage = country.getCountryLanguages().get(0);
        }
        return localeLanguage;
    }

    /**
     * The code and symbol come from java.util.Currency for the country's default currency code,
     * not from the server. For example, the default country yields code "USD".
     */
    public Currency getLocaleCurrency() {
        Country localeCountry = getLocaleCountry();
        java.util.Currency javaCurrency = java.util.Currency.getInstance(localeCountry
                .getDefaultCurrency());
        return new com.branerix.mobile.model.Currency(
                javaCurrency.getCurrencyCode(), javaCurrency.getSymbol());
    }

    /**
     * Carries the result of getMatchingCountry. All three fields are null when no language
     * matched.
     */
    class PersistenceWrapper {
        Country country;
        Language language;
        Currency currency;
    }

}
