/*
 * IndexedItem subtype that only passes its index to the superclass.
 */
package view;

import indexing.IndexedItem;

public final class SecondaryIndexItem extends IndexedItem {
    public SecondaryIndexItem(int index) {
        super(index);
    }
}
