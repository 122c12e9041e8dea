package com.branerix.mobile.service;

import android.net.Uri;
import android.text.TextUtils;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class for all services
 */
abstract class ChronoBaseService {

    private static final Logger LOGGER = LoggerFactory.getInstance(ChronoBaseService.class);
    /**
     * The host is fixed once per process by the staging flag when the class loads.
     */
    private static String CHRONO24;

    static {
        if (ChronoApplication.USE_STAGING) {
            CHRONO24 = "stage.watchmarket.example";
        } else {
            CHRONO24 = "www.watchmarket.example";
        }
    }

    private static final String SET_LANGUAGE = "SETLANG";
    private static final String SET_CURRENCY = "SETCURR";
    /**
     * Shared by all services; every URL build dereferences it.
     */
    protected static ChronoLocaleManager localeManager;

    protected RestTemplateFactory.RestTemplateAdapter restTemplate;

    private final String serviceType;
    private final LocalizableServiceType localizableServiceType;


    /**
     * LANGUAGE adds no query parameters, LOCALE adds SETLANG only, and ALL adds both SETLANG and
     * SETCURR; the language path segment is added in every case.
     */
    protected enum LocalizableServiceType {
        LANGUAGE,
        LOCALE,
        ALL
    }

    protected enum ServiceType {
        HTTP("http"),
        HTTPS("https");

        String type;

        ServiceType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    ChronoBaseService(ServiceType serviceType, LocalizableServiceType localizableServiceType) {
        this.serviceType = serviceType.getType();
        this.localizableServiceType = localizableServiceType;
        // The client is taken from the factory at construction; setRestTemplate can replace it
        // afterwards.
        this.restTemplate = getRestTemplate();
    }

    protected RestTemplateFactory.RestTemplateAdapter getRestTemplate() {
        return RestTemplateFactory.getRestTemplate();
    }

    public void setRestTemplate(RestTemplateFactory.RestTemplateAdapter restTemplate) {
        this.restTemplate = restTemplate;
    }

    protected URI getURL() throws ServiceException {
        Uri.Builder uri = new Uri.Builder();
        buildDefaultUrl(uri);
        try {
            // The platform Uri is rendered and reparsed as a java.net.URI for the REST client; a
            // syntax error becomes a ServiceException.
            return new URI(uri.build().toString());
        } catch (URISyntaxException e) {
            throw new ServiceException(e.getMessage(), e);
        }
    }

    protected URI getURL(Map<String, List<String>> customParameters) throws ServiceException {
        Uri.Builder uri = new Uri.Builder();
        buildDefaultUrl(uri);

        // Every value in a list becomes its own repeated parameter, so {"id": ["1", "2"]} adds
        // id=1&id=2.
        for (Map.Entry<String, List<String>> entry : customParameters.entrySet()) {
            for (String value : entry.getValue()) {
                uri.appendQueryParameter(entry.getKey(), value);
            }
        }
        try {
            return new URI(uri.build().toString());
        } catch (URISyntaxException e) {
            throw new ServiceException(e.getMessage(), e);
        }
    }

    /**
     * Wraps each single value in an immutable one-element list to match getURL's input.
     */
    protected Map<String, List<String>> createSingletonListMap(Map<String, String> params) {
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            result.put(entry.getKey(), Collections.singletonList(entry.getValue()));
        }
        return result;
    }

    protected void buildDefaultUrl(Uri.Builder uri) throws ServiceException {
        uri.scheme(serviceType);
        uri.authority(CHRONO24);

        String language = getLanguage();
        // An empty language stops the build, as does an empty path or endpoint below, each with a
        // ServiceException before any request is made.
        if (language == null || TextUtils.isEmpty(language)) {
            throw new ServiceException("Language is not set!");
        }
        uri.appendPath(language);

        if (TextUtils.isEmpty(getServicePath())) {
            throw new ServiceException("Service Path is null! Cannot create the service Url");
        }
        uri.appendPath(getServicePath());

        if (TextUtils.isEmpty(getServiceEndpoint())) {
            throw new ServiceException("Service EndPoint is null! Cannot create the service Url");
        }
        uri.appendPath(getServiceEndpoint());

        // Each query parameter is skipped when the current locale or currency code is empty.
        String locale = getLocale();
        if (!TextUtils.isEmpty(locale)) {
            if (localizableServiceType == LocalizableServiceType.LOCALE
                    || localizableServiceType == LocalizableServiceType.ALL) {
                uri.appendQueryParameter(SET_LANGUAGE, locale);
            }
        }

        String currencyCode = getCurrencyCode();
        if (!TextUtils.isEmpty(currencyCode)) {
            if (localizableServiceType == LocalizableServiceType.ALL) {
                uri.appendQueryParameter(SET_CURRENCY, currencyCode);
            }
        }
        LOGGER.d(uri.build().toString());
    }

    private String getCurrencyCode() {
        return localeManager.getCurrentCurrency().getCode();
    }

    private String getLocale() {
        return localeManager.getCurrentLanguage().getLocale();
    }

    protected String getLanguage() {
        // Takes the first two characters of the locale, so "de_DE" becomes "de"; the locale must
        // be at least two characters long.
        return localeManager.getCurrentLanguage().getLocale().substring(0,2);
    }

    /**
     * @return endpoint, e.g. "banners.xml"
     */
    public abstract String getServiceEndpoint();

    /**
     * @return servicePath, e.g. locale "others"
     */
    public abstract String getServicePath();
}
