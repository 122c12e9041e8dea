/*
 * Action value holding a page index. No range check is made, so any int, negative included, is
 * kept as given.
 */
package app.watch.action;

public final class SelectPage implements Action {
    public final int index;

    public SelectPage(int i9) {
        this.index = i9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectPage) {
            return this.index == ((SelectPage) obj).index;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        // For example, index 2 gives SelectPage(index=2).
        return new StringBuilder("SelectPage(index=").append(this.index).append(")").toString();
    }
}
