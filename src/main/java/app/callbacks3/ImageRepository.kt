package app.callbacks3

/**
 * The events that tell the badges to update.
 */
interface ImageRepository
