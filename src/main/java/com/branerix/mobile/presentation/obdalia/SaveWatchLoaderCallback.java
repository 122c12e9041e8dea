/*
 * Runs SaveWatchLoader for one watch id, then broadcasts "com.branerix.WATCH_SAVED" with no
 * extras. The loader manager creates the loader through onCreateLoader, and the base class
 * delivers the outcome to onLoadFinished.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;

public class SaveWatchLoaderCallback extends BaseLoaderCallbacks<Boolean> {

	public static final int SAVE_WATCH_LOADER_ID = ChronoLoaders.SAVE_WATCH_LOADER.getLoaderId();
	private final FragmentActivity activity;
	private long watchId;

	public SaveWatchLoaderCallback(FragmentActivity activity, long watchId) {
		super(activity);
		this.activity = activity;
		this.watchId = watchId;
	}

	@Override
	public Loader<Boolean> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		return new SaveWatchLoader(activity, watchId);
	}

	@Override
	protected void onLoadFinished(Loader<Boolean> loader, Boolean result, ChronoError error) {
		// Neither the error nor the result is checked, so the broadcast goes out after every
		// finished load. %b logs "false" for a null result.
		LOGGER.d(String.format("onLoadSaveChangesFinished(result = %b)", result));
		Intent broadcastIntent = new Intent();
		broadcastIntent.setAction("com.branerix.WATCH_SAVED");
		activity.sendBroadcast(broadcastIntent);
	}
}
