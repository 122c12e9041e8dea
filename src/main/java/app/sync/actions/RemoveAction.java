/*
 * Immutable form event asking to remove the item with a given local id; equality and hashing use
 * that id alone.
 */
package app.sync.actions;

public final class RemoveAction implements FormEvent {

    public final long localId;

    public RemoveAction(long j) {
        this.localId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another RemoveAction can match, so an UploadAction with the same id is not equal.
        return !(obj instanceof RemoveAction) ? false : this.localId == ((RemoveAction) obj).localId;
    }

    public final int hashCode() {
        return Long.hashCode(this.localId);
    }

    public final String toString() {
        long j = this.localId;
        StringBuilder sb = new StringBuilder("Remove(localId=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
