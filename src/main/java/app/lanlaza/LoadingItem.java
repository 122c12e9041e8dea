/*
 * Placeholder feed entry identified by its position. FeedStateBuilder creates 20 of them for an
 * empty first load and appends 4 after already loaded items.
 */
package app.lanlaza;

public final class LoadingItem implements FeedListItem {
    public final int index;

    public LoadingItem(int index) {
        this.index = index;
    }

    @Override
    public final Object key() {
        // Keys differ by index (index 3 gives loading_3), so placeholders at different positions
        // never share a key.
        return "loading_" + this.index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingItem)) {
            return false;
        }
        return this.index == ((LoadingItem) obj).index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Loading(index=").append(this.index).append(")").toString();
    }
}
