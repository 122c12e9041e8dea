package app.feed.action;

/**
 * Empty marker extending FeedActionRoot; adds no contract beyond the root.
 */
public interface ContentAction extends FeedActionRoot {}
