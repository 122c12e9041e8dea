/*
 * Filter listener type that declares nothing beyond ChronoMarker itself.
 */
package app.callbacks3;

import contracts.ChronoMarker;

public interface FilterListener extends ChronoMarker {}
