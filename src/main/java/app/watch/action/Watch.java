/*
 * Action value wrapping one long item id, which alone decides equals and hashCode.
 */
package app.watch.action;

import app.text.TextFormatter;

public final class Watch implements Action {
    public final long itemId;

    public Watch(long j10) {
        this.itemId = j10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Watch) {
            return this.itemId == ((Watch) obj).itemId;
        }
        return false;
    }

    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small ids hash to themselves; for
        // example, id 5 hashes to 5.
        return Long.hashCode(this.itemId);
    }

    public final String toString() {
        return TextFormatter.concat(new StringBuilder("Watch(itemId="), this.itemId, ")");
    }
}
