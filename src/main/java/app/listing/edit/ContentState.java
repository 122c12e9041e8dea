/*
 * Marker interface with no members, implemented by Content.
 */
package app.listing.edit;

public interface ContentState {
}
