/*
 * Turns a loaded Currencies result into a one-group expandable list for the currency picker. It
 * reports the list to the LoadListener together with the position of the chosen currency.
 * onCreateLoader supplies a CurrencyLoader, and onLoadFinished does the rest once data arrives,
 * preferring the locale manager's temporary currency over the current one.
 */
package com.branerix.mobile.presentation.settings;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.model.Currency;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Callback class responsible of connecting the LoaderManager of a Fragment and
 * its data by listening to specific events published by the LoaderManager,
 * using the method initLoader(int, Bundle, LoaderCallbacks ).
 */
class CurrencyLoaderCallback extends BaseLoaderCallbacks<Currencies> {

    private ArrayList<String> headersList = new ArrayList<String>();

    private final FragmentActivity activity;

    private LoadListener loadListener;

    private static final Logger LOGGER = LoggerFactory.getInstance(CurrencyLoaderCallback.class);

    private ChronoLocaleManager chronoLocaleManager;

    CurrencyLoaderCallback(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();
    }

    @Override
    public Loader<Currencies> onCreateLoader(final int id, final Bundle args) {
        super.onCreateLoader(id, args);
        return new CurrencyLoader(activity);
    }

    @Override
    protected void onLoadFinished(final Loader<Currencies> loader, final Currencies currencies,
            final ChronoError errorCode) {
        // A null result or a null list delivers nothing, and errorCode is not read.
        if (currencies != null && currencies.getCurrenciesList() != null) {
            ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
            // Cleared first so that a repeated load does not add a second header.
            headersList.clear();
            headersList.add(resourcesService.getStringForKey("global.currency"));
            List<Currency> currencyList = currencies.getCurrenciesList();

            Map<String, List<Currency>> itemsCurrencyMap = new LinkedHashMap<String, List<Currency>>();
            // The loaded list itself is put in the map under the single header.
            itemsCurrencyMap.put(headersList.get(0), currencyList);
            int childPosition = 0;
            Currency currentCurrency = chronoLocaleManager.getCurrentCurrency();
            if (chronoLocaleManager.getTemporaryCurrency() != null) {
                currentCurrency = chronoLocaleManager.getTemporaryCurrency();
            }
            // Currencies are matched by code, and the index of the first match becomes the child
            // position; a match at index 2 gives child 2. With no match the selection stays at 0.
            for (Currency currency : currencyList) {
                if (currency.getCode().equals(currentCurrency.getCode())) {
                    childPosition = currencyList.indexOf(currency);
                    break;
                }
            }

            // Without a listener the built data is dropped.
            if (loadListener != null) {
                loadListener.onLoadFinished(headersList, itemsCurrencyMap, 0, childPosition);
            }
        }
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

}
