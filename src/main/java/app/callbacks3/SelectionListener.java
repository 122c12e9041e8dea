/*
 * Selection listener type that declares nothing beyond what ChronoSetMarker supplies.
 */
package app.callbacks3;

import contracts.ChronoSetMarker;

public interface SelectionListener extends ChronoSetMarker {}
