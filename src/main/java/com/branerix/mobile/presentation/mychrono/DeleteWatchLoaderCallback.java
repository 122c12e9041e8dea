/*
 * Notifies a caller once a background deletion of a given list of watches has finished. The
 * callback builds a DeleteWatchLoader over the list passed to its constructor, and when that
 * loader delivers, it calls the optional listener. The same list instance is handed to the loader,
 * so changing it before the loader starts changes what gets deleted.
 */
package com.branerix.mobile.presentation.mychrono;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;

import java.util.List;

class DeleteWatchLoaderCallback extends BaseLoaderCallbacks<Void> {

    public static final int DELETE_WATCH_LOADER_ID = ChronoLoaders.DELETE_WATCH_LOADER.getLoaderId();

    public interface OnDeleteWatchListener {
        void onDeleteWatches();
    }

    private final FragmentActivity activity;
    private final OnDeleteWatchListener onDeleteWatchListener;
    private final List<Watch> watchToDelete;

    public DeleteWatchLoaderCallback(final FragmentActivity activity,
            final OnDeleteWatchListener onDeleteWatchListener, List<Watch> watchToDelete) {
        super(activity);
        this.activity = activity;
        this.onDeleteWatchListener = onDeleteWatchListener;
        this.watchToDelete = watchToDelete;
    }

    @Override
    public Loader<Void> onCreateLoader(final int id, final Bundle bundle) {
        // The base call runs before the loader is built, so any setup the base class does for
        // every loader also happens here.
        super.onCreateLoader(id, bundle);
        return new DeleteWatchLoader(activity, watchToDelete);
    }

    @Override
    protected void onLoadFinished(final Loader<Void> loader, final Void aVoid, final ChronoError chronoError) {
        // The listener is called whether or not chronoError is set, so a listener that refreshes
        // its data still sees the real state after a failed delete; a null listener simply skips
        // notification.
        if (onDeleteWatchListener != null) {
            onDeleteWatchListener.onDeleteWatches();
        }
    }
}
