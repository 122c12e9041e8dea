/*
 * Declares remote lookups of all manufacturers and of the top brands, plus a lookup of one
 * manufacturer by its normalized name.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface ManufacturersService {

	Manufacturers getManufactures() throws ServiceException;

	Manufacturers getTopBrands() throws ServiceException;

	Manufacturers.Manufacturer getManufacturerForNormalizedName(String normalizedName);
}
