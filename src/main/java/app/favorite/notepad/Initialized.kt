/*
 * List notepad state that holds its items, with the same shape as Refreshing.
 */
package app.favorite.notepad

import com.branerix.mobile.model.domain.ListingItem

data class Initialized(override val items: List<ListingItem>) : ListNotepadState()
