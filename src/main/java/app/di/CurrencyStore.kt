package app.di

/**
 * The user's search tasks, with the changes to them sent to the backend.
 */
interface CurrencyStore
