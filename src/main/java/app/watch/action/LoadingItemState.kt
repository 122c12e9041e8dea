package app.watch.action

/**
 * The item is still loading.
 */
data object LoadingItemState : DetailsItemState
