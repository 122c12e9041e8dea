/*
 * Connects the user-refresh loader to a listener. The loader manager calls onCreateLoader, which
 * builds a UserRefreshLoader on the stored activity. When the load finishes, the loader, its empty
 * result and any error are handed unchanged to the listener given at construction.
 */
package com.branerix.mobile.presentation.mychrono;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;

public class MyChronoHomeCallback extends BaseLoaderCallbacks<Void> {

    public interface MyChronoHomeCallbackListener {
        void onLoadFinished(Loader<Void> loader, Void data, ChronoError error);
    }

    private final FragmentActivity fragmentActivity;

    private final MyChronoHomeCallbackListener myChronoHomeCallbackListener;

    protected MyChronoHomeCallback(FragmentActivity activity, MyChronoHomeCallbackListener myChronoHomeCallbackListener) {
        super(activity);
        this.myChronoHomeCallbackListener = myChronoHomeCallbackListener;
        this.fragmentActivity = activity;
    }

    @Override
    public Loader<Void> onCreateLoader(int i, Bundle bundle) {
        // The id and bundle are ignored, so every id this callback serves produces the same loader
        // type.
        return new UserRefreshLoader(fragmentActivity);
    }

    @Override
    protected void onLoadFinished(Loader<Void> voidLoader, Void tError, ChronoError error) {
        // The listener is dereferenced without a check, so it must be non-null when the callback
        // is constructed.
        myChronoHomeCallbackListener.onLoadFinished(voidLoader, tError, error);
    }
}
