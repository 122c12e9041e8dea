package app.searchtasks;

import java.util.List;

/**
 * A UiState variant whose subclasses must supply their own item list.
 */
public abstract class ListState extends UiState {
    public abstract List getItems();
}
