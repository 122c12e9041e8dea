/*
 * Member-free; ReserveNotification implements NotificationAction, not this interface.
 */
package app.feed.action;

public interface ReserveAction extends FeedActionRoot {}
