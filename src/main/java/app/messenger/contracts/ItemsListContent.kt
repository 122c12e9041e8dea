/*
 * Items-list state pairing an untyped item list with its SortCriterion, whose toString prints it
 * as Content rather than by class name.
 */
package app.messenger.contracts

import app.model.shared.SortCriterion

data class ItemsListContent(
    val items: List<*>,
    val sortCriterion: SortCriterion,
) : ItemsListState {

    override fun toString(): String = "Content(items=$items, sortCriterion=$sortCriterion)"
}
