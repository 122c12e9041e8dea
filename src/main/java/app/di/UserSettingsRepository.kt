package app.di

/**
 * The user's account settings: opt-ins and phone number.
 */
interface UserSettingsRepository
