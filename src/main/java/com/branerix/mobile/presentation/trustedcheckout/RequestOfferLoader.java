/*
 * Fetches a request offer on a background thread. The constructor stores the watch id and user
 * data, and loadOnBackgroundThread passes both to the trusted checkout service taken from the
 * service factory singleton. Any ServiceException thrown by that service propagates to the
 * ChronoAsyncLoader base.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.app.Activity;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 * Loads a request offer for a watch and the given user data
 */
class RequestOfferLoader extends ChronoAsyncLoader<RequestOffer> {
    private final long watchId;
    private final UserData userData;

    public RequestOfferLoader(Activity fragmentActivity, long watchId, UserData userData) {
        super(fragmentActivity);
        this.watchId = watchId;
        this.userData = userData;
    }

    @Override
    protected RequestOffer loadOnBackgroundThread() throws ServiceException {
        return ServiceFactory.getInstance().getTrustedCheckoutService().getRequestOffer(watchId, userData);
    }
}
