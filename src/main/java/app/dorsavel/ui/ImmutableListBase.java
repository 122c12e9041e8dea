/*
 * Base for read-only random-access lists built on size() and get(int). Mutators throw, and
 * contains, indexOf, lastIndexOf, equals, hashCode, iteration and subList all work only through
 * those two methods. Iterators come from listIterator(int), which returns one shared iterator for
 * any empty list. subList returns this list for the full range, the shared EMPTY list for a
 * zero-length range, and a SubList view otherwise.
 */
package app.dorsavel.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Safe to share because an iterator with size 0 and position 0 never moves: next and previous
     * both throw before they would change position.
     */
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Fallback for subclasses without their own copy: it fills slots 0 to size-1 through get and
     * returns the count, so the target must hold at least size slots.
     */
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared index by index, and the first mismatch breaks
                // out to the final return false.
                if (list instanceof RandomAccess) {
                    int i = 0;
                    while (true) {
                        if (i < size) {
                            Object thisElement = get(i);
                            Object otherElement = list.get(i);
                            // Two elements match if they are the same reference or this element's
                            // equals accepts the other; a null here matches only a null there.
                            if (thisElement != otherElement && (thisElement == null || !thisElement.equals(otherElement))) {
                                break;
                            }
                            i++;
                        } else {
                            return true;
                        }
                    }
                } else {
                    // Other lists are walked in step with iterators. Sizes were already found
                    // equal, so this loop ends on the first mismatch or when both run out.
                    Iterator thisIter = listIterator(0);
                    Iterator otherIter = list.iterator();
                    do {
                        if (!thisIter.hasNext()) {
                            return !otherIter.hasNext();
                        }
                        if (!otherIter.hasNext()) {
                            break;
                        }
                        Object thisElement = thisIter.next();
                        Object otherElement = otherIter.next();
                        if (thisElement != otherElement && (thisElement == null || !thisElement.equals(otherElement))) {
                            break;
                        }
                    } while (true);
                }
            }
        }
        return false;
    }

    public ImmutableListBase subList(int i, int i2) {
        int size = size();
        // Rejects ranges that are negative, reversed or past the end before any view is made.
        DorsaVelComposables.checkRangeBounds(i, i2, size);
        int i3 = i2 - i;
        // For a 6-element list, subList(0, 6) returns this list, subList(3, 3) returns EMPTY, and
        // subList(1, 4) returns a SubList with offset 1 and length 3.
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    public final int hashCode() {
        int size = size();
        int i2 = 1;
        for (int i3 = 0; i3 < size; i3++) {
            // Uses the 31-based polynomial from the List contract, so equal lists hash alike. For
            // example, a one-element list [a] hashes to 31 + a.hashCode().
            i2 = ((i2 * 31) + get(i3).hashCode()) * 1;
        }
        return i2;
    }

    public final int indexOf(Object obj) {
        // Null is never searched for, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    public final ImmutableListIterator listIterator(int index) {
        int size = size();
        // The index may equal size, which puts the cursor at the end, but it may not go past size.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(DorsaVelComposables.badPositionMessage("index", index, size));
        } else if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the last index down, so the highest matching index is returned.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
