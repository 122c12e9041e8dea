/*
 * Holds a button state and an items-list state for both the owned and the followed side. Each
 * defaults to its Empty state, so NormeVioState() starts fully empty and copy can change one part.
 */
package app.messenger.contracts

data class NormeVioState(
    val ownedOverviewState: ButtonState = EmptyOverviewState,
    val followedOverviewState: ButtonState = EmptyOverviewState,

    val ownedItemsListState: ItemsListState = EmptyItemsListState,
    val followedItemsListState: ItemsListState = EmptyItemsListState,
) : MessengerSelectionContract {

    /**
     * Uses the Data prefix, the same one CategoryOverview prints.
     */
    override fun toString(): String =
        "Data(ownedOverviewState=$ownedOverviewState, followedOverviewState=$followedOverviewState, " +
            "ownedItemsListState=$ownedItemsListState, followedItemsListState=$followedItemsListState)"
}
