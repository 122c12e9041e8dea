/*
 * Presents a window of an ImmutableList by holding the backing list plus an offset and length, so
 * get adds offset to each index. The constructor validates the range against the backing list's
 * size before computing length.
 */
package app.collections;

import app.browser.di.IntrinsicsJvm;

import app.ui.base.AbstractList;

import java.util.List;

public final class ImmutableSubList extends AbstractList implements ImmutableList {

    public final ImmutableList list;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        IntrinsicsJvm.checkRangeIndexes(fromIndex, toIndex, list.size());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        IntrinsicsJvm.checkElementIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IntrinsicsJvm.checkRangeIndexes(fromIndex, toIndex, this.length);
        // Bounds are rebased onto the backing list, so nesting never stacks views: offset 3 with
        // subList(1, 4) gives a view over backing indexes 4 up to 7 exclusive.
        return new ImmutableSubList(this.list, fromIndex + this.offset, this.offset + toIndex);
    }
}
