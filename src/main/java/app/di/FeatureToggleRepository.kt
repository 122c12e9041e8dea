package app.di

/**
 * The feature toggles that the backend switches on for the app.
 */
interface FeatureToggleRepository
