package app.favorite.notepad

import com.branerix.mobile.model.domain.ListingItem

/**
 * Same shape as Initialized; the two differ only by type.
 */
data class Refreshing(override val items: List<ListingItem>) : ListNotepadState()
