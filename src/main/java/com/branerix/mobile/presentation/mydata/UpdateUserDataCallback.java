/*
 * Saves edited user data in the background and tells a listener when the attempt ends. The
 * UserData comes through the loader arguments under USER_DATA and is handed to an
 * UpdateUserDataLoader. The listener is held weakly, so a discarded screen is not kept alive and
 * is simply skipped.
 */
package com.branerix.mobile.presentation.mydata;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.UserData;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;

import java.lang.ref.WeakReference;

public class UpdateUserDataCallback extends BaseLoaderCallbacks<Void> {

    /**
     * Bundle key under which callers must put a serializable UserData before starting the loader.
     */
    public static final String USER_DATA = "userData";
    private final FragmentActivity activity;
    private final WeakReference<OnLoadFinishedListener> onLoadFinishedListener;

    public UpdateUserDataCallback(final FragmentActivity activity, final OnLoadFinishedListener onLoadFinishedListener) {
        super(activity);
        this.onLoadFinishedListener = new WeakReference<OnLoadFinishedListener>(onLoadFinishedListener);
        this.activity = activity;
    }

    @Override
    public Loader<Void> onCreateLoader(final int id, final Bundle args) {
        // args must be non-null; a missing entry passes a null UserData to the loader.
        final UserData userData = (UserData) args.getSerializable(USER_DATA);
        return new UpdateUserDataLoader(activity, userData);
    }

    @Override
    protected void onLoadFinished(Loader<Void> loader, Void data, ChronoError chronoError) {
        // Runs on both success and failure, because chronoError is ignored, so the listener cannot
        // tell whether the save worked.
        if (onLoadFinishedListener.get() != null) {
            onLoadFinishedListener.get().onLoadSaveChangesFinished();
        }
    }

    public interface OnLoadFinishedListener {
        public void onLoadSaveChangesFinished();
    }
}
