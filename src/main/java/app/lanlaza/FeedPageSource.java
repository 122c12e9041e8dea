/*
 * Supplies the current FeedPage through getState.
 */
package app.lanlaza;

public interface FeedPageSource {
    FeedPage getState();
}
