/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException. toArray
 * relies on hooks that subclasses supply: an optional backing array with start and end offsets,
 * and copyIntoArray for filling a caller's array. toArray() passes a shared empty array, so its
 * result is always a fresh Object[] of exactly size() elements.
 */
package app.dorsavel.ui;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract int copyIntoArray(Object[] array);

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract int endOffset();

    public abstract Object[] internalArray();

    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract int startOffset();

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] array) {
        // A null array fails at once, before any size check.
        Objects.requireNonNull(array);
        int size = size();
        int length = array.length;

        // Too small an array: if a backing array exists, the slice from startOffset to endOffset
        // is copied into a new array of the caller's array type. For example, a window at offsets
        // 2 to 5 gives a 3-element array.
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), array.getClass());
            }
            // Without a backing array, a new array of the same component type and exact size is
            // made, and copyIntoArray below fills it.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (length > size) {
            // A larger array gets a null just past the last element, as the Collection contract
            // requires; slots after that keep their old contents.
            array[size] = null;
        }
        copyIntoArray(array);
        return array;
    }
}
