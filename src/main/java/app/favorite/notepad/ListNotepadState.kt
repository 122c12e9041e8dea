/*
 * Base for the notepad states that carry a list of listing items.
 */
package app.favorite.notepad

import com.branerix.mobile.model.domain.ListingItem

sealed class ListNotepadState : NotepadViewState {
    abstract val items: List<ListingItem>
}
