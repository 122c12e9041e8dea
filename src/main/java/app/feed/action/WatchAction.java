/*
 * Empty FeedActionRoot subtype that declares no members.
 */
package app.feed.action;

public interface WatchAction extends FeedActionRoot {}
