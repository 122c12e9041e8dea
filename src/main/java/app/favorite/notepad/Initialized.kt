package app.favorite.notepad

import com.branerix.mobile.model.api.shared.Watch

/**
 * Data class, so states with equal item lists compare equal.
 */
data class Initialized(override val items: List<Watch>) : ListNotepadState()
