/*
 * Contract for loading the list of checkout countries, which may fail with a ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutCountries;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface AllCountriesService {

    CheckoutCountries getCountries() throws ServiceException;
}
