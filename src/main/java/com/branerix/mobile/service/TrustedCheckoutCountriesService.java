/*
 * Declares one call that returns the list of CheckoutCountry entries for trusted checkout and may
 * throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

public interface TrustedCheckoutCountriesService {

    List<CheckoutCountry> getCheckoutCountries() throws ServiceException;

}
