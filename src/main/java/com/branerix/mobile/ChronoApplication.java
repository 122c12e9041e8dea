/*
 * Registers itself as the process-wide instance when Android creates the application, so
 * getInstance returns null until onCreate has run. onCreate sets up analytics and wraps the
 * existing default crash handler so that each uncaught exception is reported before the previous
 * handler runs. It then starts the rate prompt, the connectivity monitor and the startup service.
 * The shared Volley request queue and bitmap cache are each built on first request and reused
 * afterwards, and a watch count is kept for other code to set and read.
 */
package com.branerix.mobile;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BitmapLruCache;
import com.android.volley.toolbox.Volley;
import com.branerix.mobile.presentation.rate.AppRater;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.EasyTrackerWrapper;
import com.branerix.mobile.util.Internet;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.google.analytics.tracking.android.EasyTracker;

public class ChronoApplication extends Application {

    public static final boolean USE_STAGING = false;

    /**
     * Assigned in onCreate and never cleared.
     */
    private static ChronoApplication instance;

    /**
     * The handler that was installed before ours, kept so crashes can be passed on to it.
     */
    private Thread.UncaughtExceptionHandler androidUEH;
    private BitmapLruCache bitmapLruCache;
    private RequestQueue requestQueue;
    /**
     * Plain int with no synchronization, 0 until setTotalWatches is called.
     */
    private int totalWatches;

    private static final EasyTrackerWrapper TRACKER = EasyTrackerWrapper.getInstance();

    private static final Logger LOGGER = LoggerFactory.getInstance(ChronoApplication.class);

    public static ChronoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LOGGER.d("onCreate");

        // Set before the startup calls below, so any of them that call getInstance get this object
        // instead of null.
        instance = this;

        // Initialized before the crash handler is installed, because that handler sends through
        // the same tracker.
        TRACKER.initialize(EasyTracker.getInstance(this));

        // Captured before replacement so the new handler can delegate to it.
        androidUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                TRACKER.send(ChronoApplication.this.getString(R.string.warning_tracking_category),
                        ChronoApplication.this.getString(R.string.application_crashed));
                // Passing the exception on keeps the usual crash handling after the event is sent.
                androidUEH.uncaughtException(thread, ex);
            }
        });

        AppRater.appLaunched(this);
        Internet.monitor(getApplicationContext());
        ServiceFactory.getInstance().getStartupService().initialize();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        TRACKER.send(ChronoApplication.this.getString(R.string.warning_tracking_category),
                ChronoApplication.this.getString(R.string.low_memory_warning));
    }

    /**
     * Built on the first call and returned unchanged on later calls.
     */
    public BitmapLruCache getGlobalBitmapCache() {
        if (bitmapLruCache == null) {
            bitmapLruCache = new BitmapLruCache(this);
        }
        return bitmapLruCache;
    }

    /**
     * Created and started by Volley on first use, then reused for every later request.
     */
    public RequestQueue getGlobalRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public int getTotalWatches() {
        return totalWatches;
    }

    public void setTotalWatches(int totalWatches) {
        this.totalWatches = totalWatches;
    }
}
