/*
 * Notepad view state for an empty list, holding watches, the favorite set and nullable empty-list
 * info.
 */
package app.favorite.notepad

import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.api.shared.Watch

data class Empty(
    val watches: List<Watch>,
    val favorites: Set<Watch>,
    val emptyListInfo: EmptyListInfo?
) : NotepadViewState
