/*
 * Fetches the currency list as a Currencies object from the endpoint "currencies.xml" under the
 * path "others". The request goes over HTTPS and its URL is localized by language. getLanguage is
 * overridden to return the fixed code "de", so the language in the URL does not come from the base
 * class.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.service.exceptions.ServiceException;

import org.springframework.http.ResponseEntity;

class ChronoCurrenciesService extends ChronoBaseService implements
        CurrencyService {

    private static final String CURRENCY_XML = "currencies.xml";
    private static final String CURRENCY_LANGUAGE = "de";
    private static final String CURRENCY_LOCALE = "others";

    ChronoCurrenciesService() {
        super(ChronoBaseService.ServiceType.HTTPS, ChronoBaseService.LocalizableServiceType.LANGUAGE);
    }

    @Override
    public String getServiceEndpoint() {
        return CURRENCY_XML;
    }

    @Override
    public String getServicePath() {
        return CURRENCY_LOCALE;
    }

    @Override
    public Currencies getCurrencies() throws ServiceException {
        // The base class builds the URL from the endpoint, path and language overrides above, and
        // the response body is returned as it was parsed.
        ResponseEntity<Currencies> result = restTemplate.getForEntity(
                getURL(), Currencies.class);
        return result.getBody();
    }

    @Override
    protected String getLanguage() {
        return CURRENCY_LANGUAGE;
    }

}
