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
 * The card has watches but not enough data to show their details. It is also the overview's screen state when both
 * lists loaded empty (CombineStatesFunction returns it as the screen's state).
 */
data object ListingEventDetail : ButtonState, ScreenState
