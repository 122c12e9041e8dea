/*
 * Loads the model list of one manufacturer for ManufacturerModelsFragment on a background thread,
 * through the top models service obtained from ServiceFactory. The manufacturer is fixed at
 * construction, and a ServiceException from the service propagates out of loadOnBackgroundThread.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.app.Activity;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

class ManufacturerModelsLoader extends ChronoAsyncLoader<TopModels> {

    private final Manufacturers.Manufacturer manufacturer;

    public ManufacturerModelsLoader(final Activity activity, final Manufacturers.Manufacturer manufacturer) {
        super(activity);
        this.manufacturer = manufacturer;
    }

    @Override
    public TopModels loadOnBackgroundThread() throws ServiceException {
        return ServiceFactory.getInstance().getTopModelsService().getModelsForManufacturer(manufacturer);
    }
}
