/*
 * Loads a table of localized strings keyed by resource name and answers lookups from it. On
 * construction, unless a persisted flag says the language was changed manually, the device locale
 * is matched against the countries in a bundled XML asset, and the matching country, language and
 * currency are saved through localeManager. The table is then filled either from a JSON asset
 * named after the current locale or from the table persisted under that locale. getResources
 * switches locale, trying a persisted table first, then the server, then the asset.
 * buildMapFromResources writes into the shared resourceMap, and saveResourcesMap persists it under
 * its locale and records that locale under LOCALE_PERSIST_KEY.
 */
package com.branerix.mobile.service;

import android.content.Context;
import android.text.TextUtils;

import com.branerix.mobile.model.Country;
import com.branerix.mobile.model.Language;
import com.branerix.mobile.model.Resources;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.simpleframework.xml.Element;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Resources service implementation. It loads, requests and persists the localized resources used by the application.
 *
 */
class ChronoResourcesService extends ChronoBaseService implements ResourcesService {

	private static final Logger LOGGER = LoggerFactory.getInstance(ChronoResourcesService.class);

	/**
	 * Language code returned by getLanguage for this service, regardless of the user's selected
	 * language.
	 */
	private static final String RESOURCES_LANGUAGE = "de";

	private static final String EMPTY_STRING = "";

	private static final String COUNTRIES_FILE_NAME = "countries_response.xml";

	private static final String RESOURCES_ENDPOINT = "resources.xml";

	private static final String RESOURCES_PATH = "others";

	/**
	 * Preference key holding the locale of the last saved table; each table itself is persisted
	 * under its own locale string as the key.
	 */
	private static final String LOCALE_PERSIST_KEY = "localePersistKey";

	/**
	 * Preference key of a string flag: a non-empty value makes the next initialization reload the
	 * table from the asset instead of from persistence.
	 */
	private static final String UPDATE_FROM_PREFERENCES = "updateFromPreferences";

	private static final String DEFAULT_RESOURCES_VALUE = "defaultResources";

	private static final String LANG = "lang";

	private final ChronoSharedPreferenceManager sharedPreferencesManager;

	/**
	 * Current lookup table, keyed by the Element annotation names of the Resources fields; it is
	 * not final because persisted tables replace it whole.
	 */
	private Map<String, String> resourceMap;

	private final Context context;

	ChronoResourcesService(Context context, ChronoSharedPreferenceManager sharedPreferencesManager) {
		super(ServiceType.HTTPS, LocalizableServiceType.LOCALE);
		resourceMap = new HashMap<String, String>();
		this.context = context;
		this.sharedPreferencesManager = sharedPreferencesManager;
		// On first run the flag is absent, so it is set non-empty;
		// initializeResourcesFromPersistence then loads the asset and resets the flag to the empty
		// string.
		if (sharedPreferencesManager.getPersistedObject(UPDATE_FROM_PREFERENCES) == null) {
			this.sharedPreferencesManager.persistObject(DEFAULT_RESOURCES_VALUE, UPDATE_FROM_PREFERENCES);
		}

		// check if user has already manually changed language, before initialising
		Boolean languageChangeManually = (Boolean) sharedPreferencesManager.getPersistedObject("languageManuallyChanged");
		// An absent flag counts as no manual change.
		if (languageChangeManually == null) {
			languageChangeManually = false;
		}
		if (!languageChangeManually) {
			// This must run before the resources are loaded, because it may change the current
			// language, and that language's locale picks both the asset and the persisted table.
			initializeLanguage();
		}
		initializeResourcesFromPersistence();
	}

	/**
	 * Retrieves resources for the selected language from the default json file if the language has changed
	 * or the default resources flag is set.
	 *
	 * Otherwise, persisted resources corresponding to the selected language are retrieved
	 * from persistence.
	 */
	private void initializeResourcesFromPersistence() {
		LOGGER.d("initializeResourcesFromPersistence()");
		String persistedLocale = (String) sharedPreferencesManager.getPersistedObject(LOCALE_PERSIST_KEY);
		String currentLocale = localeManager.getCurrentLanguage().getLocale();

		String useDefaultResources = (String) sharedPreferencesManager.getPersistedObject(UPDATE_FROM_PREFERENCES);
		// Any of three conditions forces the asset: the flag is set, no locale has been saved yet,
		// or the saved locale differs from the current one. For example, if "de" was saved and the
		// current locale is "fr", the "fr" asset is loaded and saved under "fr".
		if (defaultResourcesStringExists(useDefaultResources)
				|| persistedLocale==null
				|| !TextUtils.equals(persistedLocale, currentLocale)) {
			useDefaultResources(currentLocale);
			// Clearing the flag to the empty string makes defaultResourcesStringExists false, so
			// later starts with an unchanged locale read the persisted table.
			sharedPreferencesManager.persistObject(EMPTY_STRING, UPDATE_FROM_PREFERENCES);
		} else {
			// Relies on saveResourcesMap having stored a Map under this locale key.
			resourceMap = (Map<String, String>) sharedPreferencesManager.getPersistedObject(persistedLocale);
		}
	}

	private boolean defaultResourcesStringExists(String useDefaultResources) {
		// Both null and the empty string mean the flag is off.
		return useDefaultResources != null && useDefaultResources.isEmpty() == false;
	}

	private void useDefaultResources(String currentLocale) {
		LOGGER.d(String.format("useDefaultResources(currentLocale = %s)", currentLocale));
		Resources defaultResources = getDefaultResources();
		// If the asset is missing or unreadable, the table keeps its current contents and is still
		// saved under the locale.
		if (defaultResources != null) {
			buildMapFromResources(defaultResources);
		}
		saveResourcesMap(currentLocale);
	}


	/**
	 * Adopts the country and language that match the device locale, but only when the device
	 * language differs from the current country's first language.
	 */
	private void initializeLanguage() {
		List<Country> countries = getCountriesList();
		Locale locale = Locale.getDefault();
		String localeLanguageCode = getChronoLocaleLanguageCode(locale);
		PersistenceWrapper wrapper = getMatchingCountry(countries, localeLanguageCode);
		Country defaultCountry = localeManager.getCurrentCountry();
		// The current country's first language is treated as its default, so that country must
		// list at least one language.
		Language defaultLanguage = defaultCountry.getCountryLanguages().get(0);
		String defaultLanguageCode = defaultLanguage.getLocale();
		if (!localeLanguageCode.equalsIgnoreCase(defaultLanguageCode)) {
			// When nothing matched, every wrapper field is still null and nothing is saved.
			if (wrapper.country != null) {
				localeManager.saveCurrency(wrapper.currency);
				localeManager.saveLanguage(wrapper.language);
				localeManager.saveCountry(wrapper.country);
			}
		}
	}

	public String getStringForKey(String key) {
		// A missing key gives the empty string, never null.
		return resourceMap.get(key) == null ? EMPTY_STRING : resourceMap.get(key);
	}

	public Locale getCurrentLocale() {
		// The whole persisted locale string is passed as the language argument of Locale.
		return new Locale((String) sharedPreferencesManager.getPersistedObject(LOCALE_PERSIST_KEY));
	}

	/**
	 * Gets the resources for the given locale.
	 *
	 * If resources corresponding to the locale are available in persistence, then it is retrieved and set as the
	 * currently selected.
	 *
	 * Else, new resources are requested from the server and then set as currently selected.
	 *
	 * If the server returns no resources, the application switches to
	 * the default resources bundled in the assets for the current language.
	 *
	 * @param locale
	 * @throws ServiceException
	 */

	public void getResources(String locale) throws ServiceException {
		// If a table for this locale is already persisted, it is adopted and marked as the current
		// locale without any network call.
		if (sharedPreferencesManager.getPersistedObject(locale) != null) {
			resourceMap = (Map<String, String>) sharedPreferencesManager.getPersistedObject(locale);
			sharedPreferencesManager.persistObject(locale, LOCALE_PERSIST_KEY);
		} else {
			// A null result from the server, which means a non-OK status, falls back to the
			// bundled asset.
			Resources resourcesFromServer = requestResources(locale);
			if (resourcesFromServer == null) {
				resourcesFromServer = getDefaultResources();
			}
			if (resourcesFromServer != null) {
				buildMapFromResources(resourcesFromServer);
			}
			// This clears the table stored under the current language's locale before the new
			// table is saved. If the requested locale is that same locale, the new table is
			// written afterwards and survives.
			removeOldResources();
			saveResourcesMap(locale);
		}
	}

	private void removeOldResources() {
		String locale = localeManager.getCurrentLanguage().getLocale();
		sharedPreferencesManager.persistObject(null, locale);
	}

	/**
	 * Performs server call to get resources for selected locale
	 *
	 * @param locale the language whose resources are retrieved
	 * @return the resources, or null if the response status is not OK
	 * @throws ServiceException
	 */
	public Resources requestResources(String locale) throws ServiceException {
		Map<String, String> params = new HashMap<String, String>();
		params.put(LANG, locale);
		// The locale goes out as the "lang" query parameter, and the base-class helpers build the
		// URL.
		ResponseEntity<Resources> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), Resources.class);
		Resources resources = null;
		// Any status other than OK returns null and leaves the decision to the caller.
		if (responseEntity.getStatusCode() == HttpStatus.OK) {
			resources = responseEntity.getBody();
		}
		return resources;
	}

	/**
	 * Saves the resources in a new map and persists it to the device.
	 *
	 * @param locale
	 * @param resources
	 */
	public void saveResources(String locale, Resources resources) {
		// New values overwrite existing keys in the current table; keys that Resources does not
		// supply keep their old values.
		buildMapFromResources(resources);
		saveResourcesMap(locale);
	}

	private void saveResourcesMap(String locale) {
		// The table is stored under the locale first, then the locale is recorded.
		// initializeResourcesFromPersistence later compares that recorded locale with the current
		// one.
		sharedPreferencesManager.persistObject(resourceMap, locale);
		sharedPreferencesManager.persistObject(locale, LOCALE_PERSIST_KEY);
	}

	private Resources getDefaultResources() {
		InputStream languageResources = null;
		Resources resources = null;
		try {
			// The asset file name is the current language's locale string, and its content is
			// parsed as JSON into Resources.
			languageResources = context.getResources().getAssets().open(localeManager.getCurrentLanguage().getLocale());
			BufferedReader reader = new BufferedReader(new InputStreamReader(languageResources));
			Gson gson = new Gson();
			resources = gson.fromJson(reader, Resources.class);
		} catch (IOException e) {
			// A read failure is logged and null is returned, which callers treat as no default
			// resources.
			LOGGER.e("Error reading from assets", e);
		} finally {
			if (languageResources != null) {
				try {
					languageResources.close();
				} catch (IOException e) {
					LOGGER.e("Error closing asset stream", e);
				}
			}
		}
		return resources;
	}

	/**
	 * Class used as intermediate class to be able to return multiple objects if needed.
	 *
	 */
	class PersistenceWrapper {
		/**
		 * The full name keeps it apart from java.util.Currency, which getMatchingCountry uses to
		 * build it.
		 */
		com.branerix.mobile.model.Currency currency;
		Language language;
		Country country;
	}

	private PersistenceWrapper getMatchingCountry(List<Country> countries, String localeLanguageCode) {
		PersistenceWrapper wrapper = new PersistenceWrapper();
		// Every country and language is scanned, and each match overwrites the wrapper, so the
		// last match in list order wins.
		for (Country country : countries) {
			for (Language language : country.getCountryLanguages()) {
				if (language.getLocale().equalsIgnoreCase(localeLanguageCode)) {
					wrapper.language = language;
					wrapper.country = country;
					// The country's currency code is resolved through java.util.Currency to get
					// its code and symbol.
					java.util.Currency currency = java.util.Currency.getInstance(country.getDefaultCurrency());
					wrapper.currency = new com.branerix.mobile.model.Currency(currency.getCurrencyCode(), currency.getSymbol());
				}
			}
		}
		return wrapper;
	}

	private String getChronoLocaleLanguageCode(Locale locale) {
		// Locale.toString gives forms like "cs_CZ". A few of these are rewritten, for example
		// "cs_CZ" to "cz_CZ", before being compared with the locale attributes in the country
		// list.
		String localeCode = locale.toString();
		if (localeCode.equalsIgnoreCase("cs_CZ")) {
			localeCode = "cz_CZ";
		} else if (localeCode.equalsIgnoreCase("cs_SK")) {
			localeCode = "cz_SK";
		} else if (localeCode.equalsIgnoreCase("sv_SE")) {
			localeCode = "se_SE";
		} else if (localeCode.equalsIgnoreCase("sv_FI")) {
			localeCode = "se_FI";
		} else if (localeCode.equalsIgnoreCase("zh_TW")) {
			localeCode = "zh_HK";
		} else if (localeCode.equalsIgnoreCase("en_TW")) {
			localeCode = "en_HK";
		} else if (localeCode.equalsIgnoreCase("ja_JP")) {
			localeCode = "jp_JP";
		}
		return localeCode;
	}

	private List<Country> getCountriesList() {
		List<Country> countries = new ArrayList<Country>();
		InputStream inputStream = null;
		try {
			inputStream = context.getResources().getAssets().open(COUNTRIES_FILE_NAME);

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder documentBuilder = factory.newDocumentBuilder();

			Document document = documentBuilder.parse(inputStream);
			document.getDocumentElement().normalize();
			// Each "country" element supplies english-name, default-currency and name attributes.
			// Each of its child nodes is read as a language with name and locale attributes.
			NodeList list = document.getElementsByTagName("country");
			for (int i = 0; i < list.getLength(); i++) {
				Node countryItem = list.item(i);
				countryItem.normalize();
				NamedNodeMap attributes = countryItem.getAttributes();
				Country country = new Country();
				country.setEnglishName(attributes.getNamedItem("english-name").getNodeValue());
				country.setDefaultCurrency(attributes.getNamedItem("default-currency").getNodeValue());
				country.setName(attributes.getNamedItem("name").getNodeValue());
				List<Language> languageList = new ArrayList<Language>();
				country.setCountryLanguages(languageList);
				NodeList childNodes = countryItem.getChildNodes();
				for (int j = 0; j < childNodes.getLength(); j++) {
					Node languageItem = childNodes.item(j);
					NamedNodeMap languageAttributes = languageItem.getAttributes();
					Language language = new Language();
					language.setName(languageAttributes.getNamedItem("name").getNodeValue());
					language.setLocale(languageAttributes.getNamedItem("locale").getNodeValue());
					languageList.add(language);
				}

				countries.add(country);
			}
		} catch (IOException e) {
			LOGGER.d("Unable to load countries file");
		} catch (ParserConfigurationException e) {
			LOGGER.d("Parser config exception");
		} catch (SAXException e) {
			LOGGER.d("Failed to parse xml");
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					LOGGER.d("Unable to close countries file");
				}
			}
		}
		return countries;
	}

	private void buildMapFromResources(Resources resources) {
		// Each field declared on Resources is read through getField, so only public fields are
		// found. Each value must be a String, and the field's Element annotation name becomes the
		// key. Fields that cannot be found or read are logged and skipped.
		Field[] declaredFields = Resources.class.getDeclaredFields();
		for (Field f : declaredFields) {
			try {
				String fieldValue = (String) resources.getClass().getField(f.getName()).get(resources);
				Element element = f.getAnnotation(Element.class);
				String annotationName = element.name();
				resourceMap.put(annotationName, fieldValue);
			} catch (NoSuchFieldException e) {
				LOGGER.e("Failed to fetch field from object", e);
			} catch (IllegalAccessException e) {
				LOGGER.e("Failed to access field", e);
			}
		}
	}

	@Override
	public String getServiceEndpoint() {
		return RESOURCES_ENDPOINT;
	}

	@Override
	public String getServicePath() {
		return RESOURCES_PATH;
	}

	/**
	 * Overrides the base-class language with the fixed RESOURCES_LANGUAGE code.
	 */
	@Override
	protected String getLanguage() {
		return RESOURCES_LANGUAGE;
	}
}
