package app.callbacks3

/**
 * The version code of the app that was last rated.
 */
interface RatingRepository
