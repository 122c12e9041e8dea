/*
 * Fetches the top-brand manufacturers from the manufacturers service and returns the unwrapped
 * list for TopBrandsFragment's loader callback.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.app.Activity;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ManufacturersService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

/**
 * Loads the top brands list.
 */
class TopBrandsLoader extends ChronoAsyncLoader<List<Manufacturers.Manufacturer>> {

  public TopBrandsLoader(Activity activity) {
    super(activity);
  }

  @Override
  public List<Manufacturers.Manufacturer> loadOnBackgroundThread() throws ServiceException {
    // A ServiceException from either call goes on to ChronoAsyncLoader and is not caught here.
    ManufacturersService manufacturersService = ServiceFactory.getInstance().getManufacturesService();
    return manufacturersService.getTopBrands().getManufacturers();
  }
}
