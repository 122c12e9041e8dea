package app.di

/**
 * The image pager's store, resolved from Koin by the favorites tab's resolver.
 */
interface ImagePagerRepository
