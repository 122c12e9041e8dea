package com.branerix.mobile.presentation.mydata;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.CheckoutCountries;
import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;

import java.util.List;

/**
 * Loader callbacks that create the country loader and pass the loaded country list to a listener.
 */
public class CountriesLoaderCallback extends BaseLoaderCallbacks<CheckoutCountries> {

    private final FragmentActivity activity;
    private final OnCountriesLoadedListener listener;

    public CountriesLoaderCallback(final FragmentActivity activity, final OnCountriesLoadedListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public Loader<CheckoutCountries> onCreateLoader(int id, Bundle args) {
        // The base class's onCreateLoader is still called, but its return value is replaced by the
        // country loader.
        super.onCreateLoader(id, args);

        return new ChronoCountryLoader(activity);
    }

    @Override
    protected void onLoadFinished(Loader<CheckoutCountries> loader, CheckoutCountries data, final ChronoError chronoError) {
        // Data is assumed to be non-null whenever there is no error. On error the listener is
        // never called, so it gets no failure notice from this class.
        if (chronoError == null) {
            listener.onLoadCountriesFinished(data.getCountryList());
        }
    }

    public interface OnCountriesLoadedListener {
        public void onLoadCountriesFinished(final List<CheckoutCountry> countries);
    }
}
