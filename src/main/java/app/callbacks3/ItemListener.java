package app.callbacks3;

import contracts.ChronoItemMarker;

/**
 * The app's cookie jar, typed through ChronoItemMarker.
 */
public interface ItemListener extends ChronoItemMarker {
    /** Removes every cookie, stored or held in memory. */
    void clear();
}
