/*
 * Immutable list backed by an array whose first length slots are its contents. It exposes that
 * array with offsets 0 and length, so toArray and SubList can copy directly from it.
 */
package app.dorsavel.ui;

public final class RegularImmutableList extends ImmutableListBase {
    /**
     * Shared empty instance, returned by subList for zero-length ranges and used by the shared
     * empty iterator.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient int length;
    public final transient Object[] array;

    public RegularImmutableList(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    public final int copyIntoArray(Object[] objArr) {
        Object[] object = this.array;
        int i = this.length;
        // Copies only the first length slots; the target must hold at least that many.
        System.arraycopy(object, 0, objArr, 0, i);
        return i;
    }

    public final int endOffset() {
        return this.length;
    }

    public final int startOffset() {
        return 0;
    }

    public final Object[] internalArray() {
        return this.array;
    }

    public final Object get(int i) {
        int size = this.length;
        DorsaVelComposables.checkElementIndex(i, size);
        Object obj = this.array[i];
        // Dereferencing the element makes a null slot throw here instead of being returned.
        obj.getClass();
        return obj;
    }

    public final int size() {
        return this.length;
    }
}
