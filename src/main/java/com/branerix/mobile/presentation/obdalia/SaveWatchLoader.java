/*
 * Saves a watch on a background thread through the save-watch service. It returns true once the
 * call returns, so a failed save shows up as a ServiceException, not as false.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.Activity;

import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

public class SaveWatchLoader extends ChronoAsyncLoader<Boolean> {

	private final long watchId;

	public SaveWatchLoader(Activity activity, long watchId) {
		super(activity);
		this.watchId = watchId;
	}

	@Override
	public Boolean loadOnBackgroundThread() throws ServiceException {
		ServiceFactory.getInstance().getSaveWatchService().saveWatch(watchId);
		return true;
	}
}
