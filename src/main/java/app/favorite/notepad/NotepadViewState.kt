package app.favorite.notepad

/**
 * What the notepad tab shows.
 */
interface NotepadViewState
