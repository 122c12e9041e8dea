/*
 * Builds a TrustedCheckoutCountriesLoader and passes its result to a listener. The bundle given to
 * onCreateLoader is never read, so the loader needs no arguments.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;

import java.util.List;

/**
 * Loader callback for the trusted checkout countries loader.
 */
public class TrustedCheckoutCountriesLoaderCallback extends BaseLoaderCallbacks<List<CheckoutCountry>> {

    private final TrustedCheckoutCountriesLoaderCallback.OnLoadFinishedListener onLoadFinishedListener;
    private final FragmentActivity activity;

    public interface OnLoadFinishedListener {
        void onCountriesLoaded(List<CheckoutCountry> countries);
    }

    /**
     * The constructor is protected, so only this package or subclasses can create the callback.
     */
    protected TrustedCheckoutCountriesLoaderCallback(FragmentActivity activity, OnLoadFinishedListener onLoadFinishedListener) {
        super(activity);
        this.onLoadFinishedListener = onLoadFinishedListener;
        this.activity = activity;
    }

    @Override
    public Loader<List<CheckoutCountry>> onCreateLoader(int id, Bundle bundle) {
        super.onCreateLoader(id, bundle);
        return new TrustedCheckoutCountriesLoader(activity);
    }

    @Override
    protected void onLoadFinished(Loader<List<CheckoutCountry>> loader, List<CheckoutCountry> countries, ChronoError chronoError) {
        // Unlike the request offer callback, the listener is called whether or not chronoError is
        // set. It therefore receives the result value even when an error was reported, and only a
        // null listener skips the call.
        if(onLoadFinishedListener != null) onLoadFinishedListener.onCountriesLoaded(countries);
    }
}
