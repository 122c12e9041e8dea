package app.messenger.contracts

/**
 * The state of one watch list (owned or followed).
 */
sealed interface ItemsListState

/**
 * The list has no items.
 */
data object EmptyItemsListState : ItemsListState
