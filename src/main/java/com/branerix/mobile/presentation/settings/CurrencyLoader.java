package com.branerix.mobile.presentation.settings;

import android.app.Activity;

import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.CurrencyService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 * This class specifies an asynchronous background loader for a {@link BaseLoaderCallbacks} loader.
 */
class CurrencyLoader extends ChronoAsyncLoader<Currencies>{

    /**
     * Creates a new instance for an asynchronous background loader for loading Currencies.
     *
     * @param activity   the activity the loader runs for.
     */
    public CurrencyLoader(final Activity activity){
        super(activity);
    }

    /**
     * Runs on a background thread. A ServiceException from the currency service is not handled
     * here and is thrown on to ChronoAsyncLoader.
     */
    @Override
    public Currencies loadOnBackgroundThread() throws ServiceException {
        final CurrencyService currencyService = ServiceFactory.getInstance().getCurrenciesService();
        return currencyService.getCurrencies();
    }
}
