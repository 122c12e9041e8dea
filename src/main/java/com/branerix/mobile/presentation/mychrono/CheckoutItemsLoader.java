/*
 * Loads the trusted checkout items from the checkout list service obtained through ServiceFactory.
 * A ServiceException thrown by the service is passed on to the ChronoAsyncLoader base instead of
 * being handled here.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.model.CheckoutItem;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

public class CheckoutItemsLoader extends ChronoAsyncLoader<List<CheckoutItem>> {

    public CheckoutItemsLoader(final Activity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    protected List<CheckoutItem> loadOnBackgroundThread() throws ServiceException {
        return ServiceFactory.getInstance().getTrustedCheckoutListService().
                getTrustedCheckoutItems();
    }
}
