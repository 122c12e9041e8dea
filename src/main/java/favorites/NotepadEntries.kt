package favorites

import app.di.NotepadRepository

/**
 * Takes the watch off the notepad. A watch that is not on it stays off.
 */
fun NotepadRepository.resetTimeout(watchId: Long) {
    if (isEntrySaved(watchId)) {
        toggleEntry(watchId, null, null, null)
    }
}
