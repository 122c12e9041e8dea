/*
 * IndexedItem subtype that only passes its index to the superclass.
 */
package view;

import indexing.IndexedItem;

public final class PrimaryIndexItem extends IndexedItem {
    public PrimaryIndexItem(int index) {
        super(index);
    }
}
