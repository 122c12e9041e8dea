package app.messenger.contracts

/**
 * The state of one overview card (owned or followed watches).
 */
sealed interface ButtonState

/**
 * The card has not loaded yet.
 */
data object DefaultState : ButtonState

/**
 * The card has no watches.
 */
data object EmptyOverviewState : ButtonState

/**
 * The card has watches but not enough data to show their details.
 */
data object ListingEventDetail : ButtonState
