/*
 * Declares the lookup of the available currencies, which may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface CurrencyService {

	Currencies getCurrencies() throws ServiceException;
}
