package app.callbacks3

/**
 * The stored preferences that the app rating repository reads.
 */
interface PreferencesDatasource
