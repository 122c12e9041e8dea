/*
 * A stateless NotepadViewState with one shared instance exposed as INSTANCE.
 */
package app.favorite.notepad;

public final class EmptyNotepadState implements NotepadViewState {
    public static final EmptyNotepadState INSTANCE = new EmptyNotepadState();
}
