/*
 * Listener event pairing a SortCriterion with a NormeVioType.
 */
package app.messenger.contracts

import app.model.shared.SortCriterion
import app.model.shared.NormeVioType

data class ShowSortCriterion(
    val sortCriterion: SortCriterion,
    val type: NormeVioType,
) : MessengerListener
