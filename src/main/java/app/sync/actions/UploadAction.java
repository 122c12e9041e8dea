/*
 * Immutable form event asking to upload the item with a given local id; equality, hash and text
 * depend only on that id.
 */
package app.sync.actions;

public final class UploadAction implements FormEvent {

    public final long localId;

    public UploadAction(long j) {
        this.localId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A RemoveAction carrying the same id never equals an UploadAction.
        return !(obj instanceof UploadAction) ? false : this.localId == ((UploadAction) obj).localId;
    }

    public final int hashCode() {
        return Long.hashCode(this.localId);
    }

    public final String toString() {
        long j = this.localId;
        // For id 42 this prints Upload(localId=42).
        StringBuilder sb = new StringBuilder("Upload(localId=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
