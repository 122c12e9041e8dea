package app.di

/**
 * The app's configuration as the backend serves it.
 */
interface ConfigRepository
