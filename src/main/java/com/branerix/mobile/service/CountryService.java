/*
 * Declares the lookup of the available countries, which may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Countries;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface CountryService {

	Countries getCountries() throws ServiceException;
}
