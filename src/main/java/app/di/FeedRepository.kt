package app.di

/**
 * The user's feed of listings, as the feed screens read it from its implementation.
 */
interface FeedRepository
