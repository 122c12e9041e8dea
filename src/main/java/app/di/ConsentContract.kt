package app.di

/**
 * Sends the user's consent choices to the backend and keeps the stored consent types in step with
 * what it accepted: the consent settings repository.
 */
typealias ConsentContract = repository.ConsentSettingsRepository
