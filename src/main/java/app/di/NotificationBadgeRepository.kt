package app.di

/**
 * The unread count of the notification inbox that the badges show.
 */
interface NotificationBadgeRepository
