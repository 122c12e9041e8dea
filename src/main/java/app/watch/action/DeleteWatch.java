/*
 * Action value that holds only an owned flag and is compared, hashed and printed by it. For
 * example, new DeleteWatch(true) prints DeleteWatch(owned=true), and it equals any other
 * DeleteWatch built with true.
 */
package app.watch.action;

public final class DeleteWatch implements Action {
    public final boolean owned;

    public DeleteWatch(boolean z9) {
        this.owned = z9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeleteWatch) {
            return this.owned == ((DeleteWatch) obj).owned;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.owned);
    }

    public final String toString() {
        return "DeleteWatch(owned=" + this.owned + ")";
    }
}
