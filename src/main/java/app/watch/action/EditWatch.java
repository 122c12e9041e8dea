/*
 * Action value pairing an item id with an owned flag. equals is true only when both fields match.
 */
package app.watch.action;

public final class EditWatch implements Action {
    public final long itemId;
    public final boolean owned;

    public EditWatch(long j10, boolean z9) {
        this.itemId = j10;
        this.owned = z9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditWatch)) {
            return false;
        }
        EditWatch editWatch = (EditWatch) obj;
        if (this.itemId != editWatch.itemId || this.owned != editWatch.owned) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adds the flag's hash to 31 times the id's hash, with int overflow wrapping. For example,
        // id 2 with false gives 31*2 + 1237 = 1299.
        return Boolean.hashCode(this.owned) + (Long.hashCode(this.itemId) * 31);
    }

    public final String toString() {
        return "EditWatch(itemId=" + this.itemId + ", owned=" + this.owned + ")";
    }
}
