/*
 * Declares two lookups: all top models, and the models for one manufacturer. Both return TopModels
 * and may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface TopModelsService {

    TopModels getTopModels() throws ServiceException;

    TopModels getModelsForManufacturer(Manufacturers.Manufacturer manufacturer) throws ServiceException;

}
