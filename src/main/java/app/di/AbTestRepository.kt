package app.di

/**
 * The A/B test variants that the backend assigned to this installation, as the screens read them
 * from its implementation.
 */
interface AbTestRepository
