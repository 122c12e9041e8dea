package com.branerix.mobile.util;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Use this class instead of the {@link com.google.analytics.tracking.android.EasyTracker EasyTracker} singleton.
 * Tracking only happens after {@link #initialize(EasyTracker)} has been called.
 */
public class EasyTrackerWrapper {

    private static final Logger LOGGER = LoggerFactory.getInstance(EasyTracker.class);
    private static EasyTrackerWrapper instance;
    private EasyTracker easyTracker;

    /**
     * Created lazily on the first call. Tracking stays off until initialize is called on this
     * instance.
     */
    public static EasyTrackerWrapper getInstance() {
        if (instance == null) {
            instance = new EasyTrackerWrapper();
        }
        return instance;
    }

    public void initialize(EasyTracker easyTracker) {
        this.easyTracker = easyTracker;
    }

    public void send(String category, String action) {
        send(category, action, null);
    }

    public void send(String category, String action, String label) {
        // This string is only for the log, e.g. "search/filter/brand". A null label gives
        // "search/filter".
        final String event = category + "/" + action + (label != null ? "/" + label : "");
        LOGGER.d("trackEvent: " + event);
        // Without a tracker the event is logged but not sent. This covers the time before
        // initialize and after initialize(null).
        if (easyTracker != null) {
            easyTracker.send(
                    MapBuilder
                            .createEvent(
                                    category,    // Event category (required)
                                    action,      // Event action (required)
                                    label,       // Event label
                                    0L)          // Event value
                            .build()
            );
        }
    }

    /**
     * Sets the screen name ("&cd") and sends an app view hit.
     * @param screenNameString
     */
    public void trackScreen(String screenNameString) {
        LOGGER.d("trackScreen: " + screenNameString);
        if (easyTracker != null) {
	        // The screen name is set on the tracker, not on this hit alone, so later hits carry it
	        // too until the next trackScreen.
	        easyTracker.set("&cd", screenNameString);
            easyTracker.send(
                    MapBuilder
                            .createAppView()
                            .build());
        }
    }


}
