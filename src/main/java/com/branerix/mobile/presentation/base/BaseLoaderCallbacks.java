/*
 * Adapts loader callbacks so that each loader creation first checks network connectivity and
 * errors are reported through one three-argument onLoadFinished. When there is no connection, a
 * shared no-internet dialog is shown and the abstract onLoadFinished runs at once with a
 * ChronoError and no data. When a loader is a ChronoAsyncLoader that reports an error, a generic
 * error dialog is shown and onLoadFinished is not called.
 */
package com.branerix.mobile.presentation.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.lang.ref.WeakReference;

/**
 * Base class to be used for loader callbacks.<br>
 * Takes care of loader initial set up, checks for internet connectivity, unify error messages and error handling.
 *
 * @param <T> the loader's data.
 */
public abstract class BaseLoaderCallbacks<T> implements LoaderManager.LoaderCallbacks<T> {

	protected static Logger LOGGER;

	/**
	 * Holds the result of the most recent connectivity check made by this instance.
	 */
	private ChronoError error;

	private final WeakReference<ChronoDrawerActivity> activity;

	/**
	 * Static, so all instances share it: at most one no-internet dialog is shown at a time, and it
	 * suppresses the generic error dialog until it is dismissed.
	 */
	private static boolean dialogShown = false;

	protected BaseLoaderCallbacks(FragmentActivity activity) {
		LOGGER = LoggerFactory.getInstance(getClass());
		this.activity = new WeakReference<>((ChronoDrawerActivity) activity);
	}

	@Override
	public Loader<T> onCreateLoader(int id, Bundle bundle) {
		LOGGER.d("onCreateLoader");
		// If the activity has been collected, no check is made and error keeps its previous value.
		if (activity.get() != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) activity.get().getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if ((networkInfo != null) && networkInfo.isConnectedOrConnecting()) {
				error = null;
			} else {
				showNoInternetDialog();
				// The error is stored as well, so a later onLoadFinished from the loader framework
				// passes it on to subclasses.
				error = new ChronoError();
				//Since the loader will not be initialized, onLoadSaveChangesFinished will not be called, forcing it here.
				onLoadFinished(null, null, error);
			}
		}
		return null;
	}

	@Override
	public void onLoadFinished(Loader<T> loader, T data) {
		LOGGER.d("onLoadSaveChangesFinished");
		// Loaders of any other type always continue to the three-argument callback with the stored
		// connectivity error.
		if (loader instanceof ChronoAsyncLoader) {
			ChronoError chronoError = ((ChronoAsyncLoader) loader).getChronoError();
			if (chronoError != null) {
				handleChronoError();
				return;
			}
		}
		onLoadFinished(loader, data, error);
	}

	protected abstract void onLoadFinished(Loader<T> loader, T result, ChronoError error);

	@Override
	public void onLoaderReset(Loader<T> loader) {

	}

	/**
	 * Shows an error message.
	 */
	private void handleChronoError() {
		ChronoDrawerActivity chronoDrawerActivity = activity.get();
		// The dialog is skipped while the activity is finishing or stopped, or while the
		// no-internet dialog is up.
		if ((chronoDrawerActivity != null) && !chronoDrawerActivity.isFinishing() && !chronoDrawerActivity.isStopped() && !dialogShown) {
			ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
			ErrorDialogPresenter errorDialogPresenter = new ErrorDialogPresenter();
			errorDialogPresenter.presentErrorDialog(chronoDrawerActivity,
					resourcesService.getStringForKey("global.error.title"),
					resourcesService.getStringForKey("global.unknown.error"), null);
		}
	}

	private void showNoInternetDialog() {
		if (!dialogShown) {
			ErrorDialogPresenter errorDialogPresenter = new ErrorDialogPresenter();
			errorDialogPresenter.presentNoInternetDialog(activity.get(), new ErrorDialogPresenter.DialogListener() {
				@Override
				public void onDismiss() {
					dialogShown = false;
				}
			});
			// Set after presenting the dialog, and cleared only by the listener's onDismiss.
			dialogShown = true;
		}
	}
}
