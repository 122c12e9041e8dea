package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the notepad still shows its price check banner; switched off once dismissed.
 */
interface NotepadDatasource {
    val showPCAInNotepad: MutableStateFlow<Boolean>
}
