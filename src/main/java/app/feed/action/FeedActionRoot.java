package app.feed.action;

/**
 * Root of the actions that the watch details and feed screens send to their handler.
 */
public interface FeedActionRoot {}
