package app.messenger.contracts

/**
 * The card's category has no profit amount to show.
 */
data object NoProfitState : ButtonState
