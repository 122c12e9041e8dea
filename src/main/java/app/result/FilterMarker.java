/*
 * Marker subtype of ExploreItem with no members of its own.
 */
package app.result;

public interface FilterMarker extends ExploreItem {
}
