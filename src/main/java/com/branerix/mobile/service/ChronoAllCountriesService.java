/*
 * Fetches the country list once over HTTPS and keeps it in the instance, so later calls return the
 * same object without another request. The LANGUAGE type means the URL carries the language path
 * segment but no locale or currency parameters.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutCountries;
import com.branerix.mobile.service.exceptions.ServiceException;

import org.springframework.http.ResponseEntity;

public class ChronoAllCountriesService extends ChronoBaseService implements AllCountriesService {

    private static final String COUNTRY_XML = "countries.xml";
    private static final String COUNTRY_LANGUAGE_LOCALE = "others";
    private CheckoutCountries countries;

    ChronoAllCountriesService() {
        super(ServiceType.HTTPS, LocalizableServiceType.LANGUAGE);
    }

    @Override
    public CheckoutCountries getCountries() throws ServiceException {
        if (countries == null){

            // If the body is null, the cache stays empty and the next call requests again.
            ResponseEntity<CheckoutCountries> result = restTemplate.getForEntity(getURL(), CheckoutCountries.class);
            countries = result.getBody();
        }
        return countries;
    }

    @Override
    public String getServiceEndpoint() {
        return COUNTRY_XML;
    }

    @Override
    public String getServicePath() {
        return COUNTRY_LANGUAGE_LOCALE;
    }
}
