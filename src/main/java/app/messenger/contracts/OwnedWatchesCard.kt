/*
 * Listener event holding one ButtonState, compared by value.
 */
package app.messenger.contracts

data class OwnedWatchesCard(
    val state: ButtonState,
) : MessengerListener
