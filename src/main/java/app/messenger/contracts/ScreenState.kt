package app.messenger.contracts

/**
 * The state of the collection overview screen: loading, an error, or its content.
 */
sealed interface ScreenState

/**
 * The overview is loading.
 */
data object ListingStateLoading : ScreenState

/**
 * The overview loaded and holds no watches.
 */
data object EmptyListingState : MessengerSelectionContract
