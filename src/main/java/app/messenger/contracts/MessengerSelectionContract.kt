/*
 * Sealed ScreenState subtype; EmptyListingState is one of its implementations.
 */
package app.messenger.contracts

sealed interface MessengerSelectionContract : ScreenState
