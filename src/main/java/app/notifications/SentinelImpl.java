/*
 * Provides one shared NotificationState with no fields, through the static instance.
 */
package app.notifications;

/**
 * Singleton NotificationState variant.
 */
public final class SentinelImpl implements NotificationState {
    public static final SentinelImpl instance = new SentinelImpl();
}
