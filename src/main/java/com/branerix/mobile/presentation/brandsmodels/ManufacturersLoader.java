/*
 * Loads the manufacturer list from the manufacturers service on the loader's background thread. A
 * ServiceException is thrown on to ChronoAsyncLoader, which handles the failure.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.app.Activity;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ManufacturersService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 * {@link com.branerix.mobile.presentation.base.ChronoAsyncLoader} for retrieving manufacturers
 * list.
 */
class ManufacturersLoader extends ChronoAsyncLoader<Manufacturers> {


    public ManufacturersLoader(Activity activity) {
        super(activity);
    }

    @Override
    public Manufacturers loadOnBackgroundThread() throws ServiceException {
        final ManufacturersService manufacturersService =
                ServiceFactory.getInstance().getManufacturesService();

        // A new service instance is fetched from the factory on each load, and its result is
        // returned as is.
        return manufacturersService.getManufactures();
    }
}
