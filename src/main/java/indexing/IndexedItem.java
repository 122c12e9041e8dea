package indexing;

/**
 * An item that knows its index; view.PrimaryIndexItem and view.SecondaryIndexItem pass it on.
 */
public abstract class IndexedItem {
    public final int index;

    public IndexedItem(int index) {
        this.index = index;
    }
}
