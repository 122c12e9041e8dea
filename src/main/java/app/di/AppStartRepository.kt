package app.di

/**
 * What the app's root asks for at start, before anything else is published.
 */
interface AppStartRepository
