/*
 * Fetches one ObdaLia on a background thread from the ObdaLia service. The watch id and the
 * watch's position in its list go to the service unchanged, and a ServiceException from the
 * service is thrown on to ChronoAsyncLoader.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.Activity;

import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.ObdaLiaService;
import com.branerix.mobile.service.exceptions.ServiceException;

class ObdaLiaLoader extends ChronoAsyncLoader<ObdaLia> {

	private final long watchId;
	private final int watchPositionInList;

	public ObdaLiaLoader(Activity activity, long watchId, int watchPositionInList) {
		super(activity);
		this.watchId = watchId;
		this.watchPositionInList = watchPositionInList;
	}

	@Override
	public ObdaLia loadOnBackgroundThread() throws ServiceException {
		ObdaLiaService obdaLiaService = ServiceFactory.getInstance().getObdaLiaService();
		return obdaLiaService.getObdaLia(watchId, watchPositionInList);
	}
}
