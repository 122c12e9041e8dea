package app.collection.update

/**
 * A section of a collection item that the edit entry point opens.
 */
sealed interface EditRoute
