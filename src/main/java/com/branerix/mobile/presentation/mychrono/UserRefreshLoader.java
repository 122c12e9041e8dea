/*
 * Loader that runs the user service's startup login on a background thread and delivers no value.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

public class UserRefreshLoader extends ChronoAsyncLoader<Void> {

    public UserRefreshLoader(Activity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    protected Void loadOnBackgroundThread() throws ServiceException {
        ServiceFactory.getInstance().getUserService().logInOnStartup();
        // Only completion or a ServiceException matters to callers, so the result is always null.
        return null;
    }
}
