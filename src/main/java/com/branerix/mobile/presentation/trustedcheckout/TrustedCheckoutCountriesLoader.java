/*
 * Loads the list of countries available for checkout on a background thread by asking the
 * countries service from the service factory singleton. It takes no parameters, and any
 * ServiceException is left to the ChronoAsyncLoader base.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.app.Activity;

import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

/**
 * Loads the checkout countries from the service
 */
class TrustedCheckoutCountriesLoader extends ChronoAsyncLoader<List<CheckoutCountry>> {

    public TrustedCheckoutCountriesLoader(Activity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    protected List<CheckoutCountry> loadOnBackgroundThread() throws ServiceException {
        return ServiceFactory.getInstance().getTrustedCheckoutCountriesService().getCheckoutCountries();
    }
}
