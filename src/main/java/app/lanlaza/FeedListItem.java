/*
 * Common type of feed list entries; each supplies a key object.
 */
package app.lanlaza;

public interface FeedListItem {
    Object key();
}
