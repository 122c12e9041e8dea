/*
 * Loader that sends one UserData object to the user service's update call on a background thread.
 */
package com.branerix.mobile.presentation.mydata;

import android.app.Activity;

import com.branerix.mobile.model.UserData;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

public class UpdateUserDataLoader extends ChronoAsyncLoader<Void> {

    private final UserData userData;

    public UpdateUserDataLoader(final Activity fragmentActivity, final UserData userData) {
        super(fragmentActivity);
        this.userData = userData;
    }

    @Override
    protected Void loadOnBackgroundThread() throws ServiceException {
        // Failures surface only as a thrown ServiceException, and there is no result value, so
        // null is returned on success.
        ServiceFactory.getInstance().getUserService().updateUserData(this.userData);
        return null;
    }
}
