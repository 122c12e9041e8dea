/*
 * Member-free and extending nothing, so it sits outside the FeedActionRoot hierarchy.
 */
package app.feed.action;

public interface NotificationAction {
}
