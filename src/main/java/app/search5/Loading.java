/*
 * An ItemKey for a loading placeholder at a given index, whose key is "loading_" plus that index,
 * so index 3 gives "loading_3". Equality and hash code use only the index, so equal indexes mean
 * equal objects and equal keys.
 */
package app.search5;

public final class Loading implements ItemKey {
    public final int index;

    public Loading(int index) {
        this.index = index;
    }

    @Override // app.search5.ItemKey
    public final Object key() {
        return "loading_" + this.index;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Loading)) {
            return false;
        }
        return this.index == ((Loading) other).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return new StringBuilder("Loading(index=").append(this.index).append(")").toString();
    }
}
