package app.di

/**
 * Resolves the links that open the app into deep links.
 */
interface AppLinkResolverRepository
