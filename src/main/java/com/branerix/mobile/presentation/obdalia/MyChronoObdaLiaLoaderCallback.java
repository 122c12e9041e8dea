/*
 * Loads one ObdaLia for a watch id through MyChronoObdaLiaLoader and broadcasts it to the app with
 * action "com.branerix.WATCH_DETAILS". The loader manager calls onCreateLoader, and the base class
 * hands the outcome to the three-argument onLoadFinished. LOADER_ID uses the same loader id as
 * SaveWatchLoaderCallback.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;

public class MyChronoObdaLiaLoaderCallback extends BaseLoaderCallbacks<ObdaLia> {

	public static final int LOADER_ID = ChronoLoaders.SAVE_WATCH_LOADER.getLoaderId();
	private final FragmentActivity activity;
	private long watchId;

	public MyChronoObdaLiaLoaderCallback(FragmentActivity activity, long watchId) {
		super(activity);
		this.activity = activity;
		this.watchId = watchId;
	}

	@Override
	public Loader<ObdaLia> onCreateLoader(int id, Bundle args) {
		super.onCreateLoader(id, args);
		return new MyChronoObdaLiaLoader(activity, watchId, true);
	}

	@Override
	protected void onLoadFinished(Loader<ObdaLia> loader, ObdaLia result, ChronoError error) {
		// Nothing is broadcast when an error is reported or the result is null.
		if (error == null && result != null) {
			// %b prints "true" for any non-null argument, so this line logs "result = true" rather
			// than the ObdaLia's contents.
			LOGGER.d(String.format("onLoadObdaLiaFinished(result = %b)", result));
			Intent broadcastIntent = new Intent();
			broadcastIntent.setAction("com.branerix.WATCH_DETAILS");
			// The whole ObdaLia travels as the "watchExtra" extra; receivers read it under
			// that key.
			broadcastIntent.putExtra("watchExtra", result);
			activity.sendBroadcast(broadcastIntent);
		}
	}
}
