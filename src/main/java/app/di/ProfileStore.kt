package app.di

/**
 * The options a collection item can be given (brands, models, materials), as the backend serves
 * them.
 */
interface ProfileStore
