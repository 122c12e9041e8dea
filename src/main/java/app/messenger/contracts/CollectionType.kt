package app.messenger.contracts

import app.model.shared.NormeVioType

/**
 * Listener event carrying one NormeVioType; equality compares that type alone.
 */
data class CollectionType(
    val type: NormeVioType,
) : MessengerListener
