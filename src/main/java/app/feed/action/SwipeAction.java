/*
 * Adds no members to FeedActionRoot; SwipeFullScreenToggle implements it.
 */
package app.feed.action;

public interface SwipeAction extends FeedActionRoot {}
