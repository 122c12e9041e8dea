package app.di

/**
 * The signed-in user's account data, as the backend serves it.
 */
interface UserRepository
