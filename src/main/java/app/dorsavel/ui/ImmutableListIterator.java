/*
 * Two-way cursor over an ImmutableListBase. It reads elements through the list's get, and add and
 * set throw. The position sits between elements: next returns the element at the position and then
 * moves forward; previous moves back and then returns the element at the new position. The size is
 * read once, when the cursor is built.
 */
package app.dorsavel.ui;

import iterators.AbstractIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends AbstractIterator implements ListIterator {
    public final int size;
    public int position;
    public final ImmutableListBase list;

    public ImmutableListIterator(ImmutableListBase immutableList, int index) {
        super(2);
        int size = immutableList.size();
        // Same bounds rule as listIterator: a start position anywhere from 0 to size inclusive is
        // allowed.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(DorsaVelComposables.badPositionMessage("index", index, size));
        }
        this.size = size;
        this.position = index;
        this.list = immutableList;
    }

    public final Object elementAt(int index) {
        return ((ImmutableListBase) this.list).get(index);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // On a 2-element list starting at 0, next returns element 0 and then element 1, after
            // which hasNext is false; previous then returns element 1 again.
            int me = this.position;
            this.position = me + 1;
            return elementAt(me);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int me = this.position - 1;
            this.position = me;
            return elementAt(me);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start, as ListIterator requires.
        return this.position - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
