package app.callbacks3

/**
 * The ids of the surveys already shown, migrated once from the old string set.
 */
interface CartRepository
