/*
 * Set by NotepadDataLoader when the session lacks extras, built from chronography watches and
 * current favorites.
 */
package app.favorite.notepad

import com.branerix.mobile.model.api.shared.Watch

data class LoggedOut(
    val watches: List<Watch>,
    val favorites: Set<Watch>
) : NotepadViewState
