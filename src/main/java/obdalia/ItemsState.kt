package obdalia

import app.watch.action.DetailsItemState

/**
 * The collection item details pager: loading, then the state of every item with the index of the
 * one opened.
 */
sealed interface ItemsState

data object DetailsLoading : ItemsState

data class DetailsLoaded(val initialIndex: Int, val items: List<DetailsItemState>) : ItemsState
