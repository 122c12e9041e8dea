/*
 * Retrieves the list of checkout countries from the "countries.xml" endpoint under the "others"
 * path over HTTPS. The request always carries checkoutCountries=true. The country list is taken
 * out of the CheckoutCountries wrapper and only the list is returned.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutCountries;
import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * A ChronoBaseService implementation for retrieving trusted checkout countries.
 */
public class ChronoTrustedCheckoutCountriesService extends ChronoBaseService implements TrustedCheckoutCountriesService {

    private static final String TC_COUNTRIES_XML = "countries.xml";
    private static final String TC_COUNTRIES_PATH = "others";
    /**
     * Query parameter key; it is always sent with the value "true".
     */
    private static final String CHECKOUT_COUNTRIES = "checkoutCountries";

    /**
     * Initializes the service with HTTPS and localization support for all locales.
     */
    ChronoTrustedCheckoutCountriesService() {
        // Package-private, so instances are created from within this package.
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return TC_COUNTRIES_XML;
    }

    @Override
    public String getServicePath() {
        return TC_COUNTRIES_PATH;
    }

    @Override
    public List<CheckoutCountry> getCheckoutCountries() throws ServiceException {

        Map<String, String> params = new HashMap<>();
        // Boolean.toString(true) yields the text "true".
        params.put(CHECKOUT_COUNTRIES, Boolean.toString(true));

        ResponseEntity<CheckoutCountries> entity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), CheckoutCountries.class);

        // The body is dereferenced directly to return only the list of countries inside the
        // wrapper.
        return entity.getBody().getCountryList();
    }
}
