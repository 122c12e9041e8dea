/*
 * Listener event holding a single NormeVioType, compared by value.
 */
package app.messenger.contracts

import app.model.shared.NormeVioType

data class OverviewScreen(
    val normeVioType: NormeVioType,
) : MessengerListener
