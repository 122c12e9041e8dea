package app.favorite.notepad;

import java.util.List;

/**
 * View state backed by a list; subclasses supply the items.
 */
public abstract class ListNotepadState implements NotepadViewState {
    public abstract List getItems();
}
