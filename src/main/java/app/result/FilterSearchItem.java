/*
 * Marker subtype of ExploreEntry with no members of its own.
 */
package app.result;

public interface FilterSearchItem extends ExploreEntry {
}
