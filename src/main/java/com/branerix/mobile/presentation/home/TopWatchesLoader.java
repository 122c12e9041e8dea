/*
 * Background loader that asks the top-watches service for 21 watches for the home screen.
 */
package com.branerix.mobile.presentation.home;

import android.app.Activity;

import com.branerix.mobile.model.TopWatches;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

class TopWatchesLoader extends ChronoAsyncLoader<TopWatches> {

	private static final int WATCHES_TO_GET_FOR_HOME = 21;

	public TopWatchesLoader(Activity activity) {
		super(activity);
	}

	@Override
	public TopWatches loadOnBackgroundThread() throws ServiceException {
		return ServiceFactory.getInstance().getTopWatchesService().getTopWatches(WATCHES_TO_GET_FOR_HOME);
	}

}
