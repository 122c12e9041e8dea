package app.di

/**
 * The watches that the explore screens suggest to the user.
 */
interface ExploreRepository
