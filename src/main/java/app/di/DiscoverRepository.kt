package app.di

/**
 * The explore start page's content, as the backend serves it.
 */
interface DiscoverRepository
