package app.messenger.contracts

/**
 * Listener event holding the NormeVioItem given as this add request's origin.
 */
data class AddWatch(
    val origin: NormeVioItem,
) : MessengerListener
