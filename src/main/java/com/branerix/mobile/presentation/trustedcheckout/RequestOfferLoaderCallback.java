/*
 * Creates a RequestOfferLoader from bundle arguments and hands a successfully loaded offer to a
 * listener. onCreateLoader reads the watch id and user data under WATCH_ID and USER_DATA, so
 * callers must put both into the bundle they pass when starting the loader.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;

/**
 * Callback for the RequestOfferLoader
 */
public class RequestOfferLoaderCallback extends BaseLoaderCallbacks<RequestOffer> {
    private final OnLoadFinishedListener onLoadFinishedListener;
    private final FragmentActivity activity;
    public static final String WATCH_ID = "obdaLia";
    public static final String USER_DATA = "userData";

    public interface OnLoadFinishedListener {
        void onLoadFinished(RequestOffer requestOffer);
    }

    public RequestOfferLoaderCallback(FragmentActivity activity, OnLoadFinishedListener onLoadFinishedListener) {
        super(activity);
        this.activity = activity;
        this.onLoadFinishedListener = onLoadFinishedListener;
    }

    @Override
    public Loader<RequestOffer> onCreateLoader(int id, Bundle bundle) {
        super.onCreateLoader(id, bundle);
        // The bundle must not be null. A missing WATCH_ID yields 0 from getLong, and a missing
        // USER_DATA yields null.
        return new RequestOfferLoader(
                activity,
                bundle.getLong(WATCH_ID),
                (UserData) bundle.getSerializable(USER_DATA)
        );
    }

    @Override
    protected void onLoadFinished(Loader<RequestOffer> loader, RequestOffer requestOffer, ChronoError chronoError) {
        // The listener fires only when no error was reported, so an error or a null listener
        // produces no call here.
        if (chronoError == null && onLoadFinishedListener != null) {
            onLoadFinishedListener.onLoadFinished(requestOffer);
        }
    }

}
