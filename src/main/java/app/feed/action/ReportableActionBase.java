/*
 * Empty FeedActionRoot subtype extended by ReportableAction.
 */
package app.feed.action;

public interface ReportableActionBase extends FeedActionRoot {
}
