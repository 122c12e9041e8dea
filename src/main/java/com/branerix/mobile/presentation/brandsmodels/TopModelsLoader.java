/*
 * Fetches the top models from the top-models service and returns the unwrapped list for
 * TopModelsFragment's loader callback.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.app.Activity;

import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.TopModelsService;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

/**
 * Loads the top models list.
 */
class TopModelsLoader extends ChronoAsyncLoader<List<TopModels.Model>> {

  public TopModelsLoader(Activity activity) {
    super(activity);
  }

  @Override
  public List<TopModels.Model> loadOnBackgroundThread() throws ServiceException {
    // A ServiceException from either call goes on to ChronoAsyncLoader and is not caught here.
    TopModelsService topModelsService = ServiceFactory.getInstance().getTopModelsService();
    return topModelsService.getTopModels().getModels();
  }
}
