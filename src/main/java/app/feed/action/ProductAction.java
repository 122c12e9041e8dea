/*
 * Adds no members to FeedActionRoot; it acts as a type only.
 */
package app.feed.action;

public interface ProductAction extends FeedActionRoot {}
