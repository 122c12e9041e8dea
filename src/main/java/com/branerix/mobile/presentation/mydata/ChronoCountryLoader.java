/*
 * Loader that fetches the checkout country list from the countries service on a background thread,
 * letting a ServiceException propagate for the base loader to handle.
 */
package com.branerix.mobile.presentation.mydata;

import androidx.fragment.app.FragmentActivity;

import com.branerix.mobile.model.CheckoutCountries;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

public class ChronoCountryLoader extends ChronoAsyncLoader<CheckoutCountries> {

    public ChronoCountryLoader(final FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected CheckoutCountries loadOnBackgroundThread() throws ServiceException {
        return ServiceFactory.getInstance().getAllCountriesService().getCountries();
    }
}
