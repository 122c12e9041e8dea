package app.messenger.contracts

/**
 * The collection overview was shown; its screen is tracked.
 */
data object ResetAction : MessengerListener

/**
 * The selected chart is cleared.
 */
data object ClearSelectedChart : MessengerListener

/**
 * The login button of the logged-out overview was clicked.
 */
data object LoginClickAction : MessengerListener

/**
 * The overview starts observing the user's collections.
 */
data object ObserveCollectionsAction : MessengerListener
