package app.di

/**
 * The app's status as the backend reports it: whether this version may still be used.
 */
interface AppStatusRepository
