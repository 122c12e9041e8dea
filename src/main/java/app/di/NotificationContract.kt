package app.di

/**
 * Shows the push messages that arrive while the app runs as notifications of their channels.
 */
interface NotificationContract
