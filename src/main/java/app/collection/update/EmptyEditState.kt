package app.collection.update

/**
 * The edit screen before the item has loaded.
 */
data object EmptyEditState : ContentState
