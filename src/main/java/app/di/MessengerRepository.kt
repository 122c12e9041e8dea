package app.di

/**
 * The user's conversations, their messages and the unread count.
 */
interface MessengerRepository
