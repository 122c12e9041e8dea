package app.collection.update

/**
 * State of the edit entry point once its item data has been fetched: the data or the error.
 */
sealed interface ContentState
