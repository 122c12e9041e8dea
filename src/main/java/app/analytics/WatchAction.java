/*
 * Marker interface with no members; RemoveWatchAction is one implementation.
 */
package app.analytics;

public interface WatchAction {

}
