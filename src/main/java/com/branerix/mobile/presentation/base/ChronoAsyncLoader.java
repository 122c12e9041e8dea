/*
 * Runs a load off the main thread through the AsyncTaskLoader and asks for a progress dialog
 * through broadcasts limited to the app's own package that carry the loader id. Starting a load
 * schedules a show message 300 ms ahead. Delivering a result or resetting cancels a pending show
 * and schedules a dismiss 100 ms ahead, so loads that finish within 300 ms never show a dialog. A
 * ServiceException from the subclass is caught, kept as a ChronoError for callers and turned into
 * a null result.
 */
package com.branerix.mobile.presentation.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.loader.content.AsyncTaskLoader;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public abstract class ChronoAsyncLoader<T> extends AsyncTaskLoader<T> {

    /**
     * Static and reassigned by every constructor, so all instances log through the logger of the
     * most recently constructed loader class.
     */
    protected static Logger logger;

    private static final int MSG_WHAT_PRESENT = 0;

    private static final int MSG_WHAT_DISMISS = 1;

    private ChronoError chronoError;

    /**
     * Set on delivery and cleared on reset. It is checked both when a show is scheduled and when
     * that show message fires.
     */
    private boolean resultDelivered;

    public ChronoAsyncLoader(Activity fragmentActivity) {
        super(fragmentActivity);
        logger = LoggerFactory.getInstance(getClass());
    }

    /**
     * Bound to the main looper, so delayed show and dismiss messages run on the main thread
     * whichever thread posts them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_PRESENT:
                    if (!resultDelivered) {
                        logger.d("presentProgressDialog");
                        // setPackage keeps the broadcast inside this app. DialogPresenterFragment
                        // turns the loader id extra into its dialog tag.
                        Intent intent = new Intent(DialogPresenterFragment.NOTIFY_ACTION);
                        intent.setPackage(ChronoApplication.getInstance().getApplicationContext().getPackageName());
                        intent.putExtra(DialogPresenterFragment.DIALOG_EXTRA, DialogPresenterFragment.DialogAction.SHOW);
                        intent.putExtra(DialogPresenterFragment.LOADER_ID_EXTRA, getId());
                        ChronoApplication.getInstance().getApplicationContext().sendBroadcast(intent);
                    }
                    break;
                case MSG_WHAT_DISMISS:
                    logger.d("removeProgressDialog");
                    Intent intent = new Intent(DialogPresenterFragment.NOTIFY_ACTION);
                    intent.setPackage(ChronoApplication.getInstance().getApplicationContext().getPackageName());
                    intent.putExtra(DialogPresenterFragment.DIALOG_EXTRA, DialogPresenterFragment.DialogAction.DISMISS);
                    intent.putExtra(DialogPresenterFragment.LOADER_ID_EXTRA, getId());
                    ChronoApplication.getInstance().getApplicationContext().sendBroadcast(intent);
                    break;
            }
        }
    };

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        logger.d("onStartLoading");
        if (isStarted()) {
            // This ensures that the loader is forced to load and is
            // not following the default behaviour if the same loader
            // instance can return a previously cached result
            forceLoad();
        }
        if (!resultDelivered) {
            // the progress dialog is shown only if no result
            // has been delivered within 300ms
            handler.sendEmptyMessageDelayed(MSG_WHAT_PRESENT, 300);
        }
    }

    @Override
    public final T loadInBackground() {
        logger.d("loadInBackground");
        try {
            // Cleared first so that an error from an earlier load does not survive a later
            // successful one.
            chronoError = null;
            return loadOnBackgroundThread();
        } catch (ServiceException exception) {
            logger.e(exception.getMessage(), exception);
            chronoError = new ChronoError(exception);
        }
        // A null result together with a non-null getChronoError marks a failed load.
        return null;
    }

    @Override
    protected void onReset() {
        resultDelivered = false;
        removeProgressDialog();
        super.onReset();
        logger.d("onReset");
    }

    @Override
    public void deliverResult(T data) {
        resultDelivered = true;
        removeProgressDialog();
        super.deliverResult(data);
        logger.d("deliverResult");
    }

    /**
     * Cancels any pending show first. The dismiss goes out 100 ms later even when no dialog was
     * shown, and the receiver does nothing if no dialog is found.
     */
    private void removeProgressDialog() {
        logger.d("removeProgressDialog");
        handler.removeMessages(MSG_WHAT_PRESENT);
        handler.sendEmptyMessageDelayed(MSG_WHAT_DISMISS, 100);
    }

    public ChronoError getChronoError() {
        return chronoError;
    }

    protected abstract T loadOnBackgroundThread() throws ServiceException;
}
