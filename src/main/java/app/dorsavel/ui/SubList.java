/*
 * View of a window of a parent ImmutableListBase, given by an offset and a length. Reads go to the
 * parent with the offset added. The parent's backing array is shared through internalArray, with
 * start and end shifted by the offset, so toArray copies only the window.
 */
package app.dorsavel.ui;

public final class SubList extends ImmutableListBase {
    public final ImmutableListBase parent;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableListBase immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    public final int endOffset() {
        // With parent start 0, offset 2 and length 3, the window covers backing slots 2 up to, but
        // not including, 5.
        return this.parent.startOffset() + this.offset + this.length;
    }

    public final int startOffset() {
        return this.parent.startOffset() + this.offset;
    }

    public final Object[] internalArray() {
        return ((ImmutableListBase) this.parent).internalArray();
    }

    public final Object get(int index) {
        int size = this.length;
        DorsaVelComposables.checkElementIndex(index, size);
        int offset = this.offset;
        // The index is checked against this window first, so it cannot reach parent elements
        // outside it.
        return parent.get(index + offset);
    }

    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        int size = this.length;
        DorsaVelComposables.checkRangeBounds(fromIndex, toIndex, size);
        int offset = this.offset;
        // Nested ranges are mapped back onto the parent, so views never stack: subList(1, 2) of a
        // view at offset 2 asks the parent for 3 to 4.
        return parent.subList(fromIndex + offset, toIndex + offset);
    }

    public final int size() {
        return this.length;
    }
}
