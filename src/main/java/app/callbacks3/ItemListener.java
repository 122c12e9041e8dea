package app.callbacks3;

import contracts.ChronoItemMarker;

/**
 * Marker interface with no methods, typed only through ChronoItemMarker.
 */
public interface ItemListener extends ChronoItemMarker {}
