/*
 * Declares nothing of its own; it only names a FeedActionRoot subtype.
 */
package app.feed.action;

public interface FeedAction extends FeedActionRoot {}
