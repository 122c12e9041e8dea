/*
 * Fetches languages.xml under the "others" path and caches the parsed result in the instance, so
 * only the first successful call makes a request. The language segment is fixed to "de" rather
 * than taken from the locale manager. The LANGUAGE type leaves the URL without query parameters.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Countries;
import com.branerix.mobile.service.exceptions.ServiceException;

import org.springframework.http.ResponseEntity;

class ChronoCountryService extends ChronoBaseService implements CountryService {

    private static final String COUNTRY_LANGUAGE_LOCALE = "others";
    private static final String COUTNRY_LANGUAGE = "de";
    private static final String COUNTRY_LANGUAGE_XML = "languages.xml";

    private Countries countries;

    ChronoCountryService() {
        super(ServiceType.HTTPS, LocalizableServiceType.LANGUAGE);
    }

    @Override
    public String getServiceEndpoint() {
        return COUNTRY_LANGUAGE_XML;
    }

    @Override
    public String getServicePath() {
        return COUNTRY_LANGUAGE_LOCALE;
    }

    @Override
    public Countries getCountries() throws ServiceException {
        if(countries == null){
            // A null body leaves the cache empty, so the next call requests again.
            ResponseEntity<Countries> result = restTemplate.getForEntity(getURL(), Countries.class);
            countries = result.getBody();
        }
        return countries;
    }

    @Override
    protected String getLanguage(){
       return COUTNRY_LANGUAGE;
    }
}
