/*
 * Action value holding one int hintId, which alone decides equality and hash. The id is stored as
 * given, with no range check.
 */
package app.watch.action;

public final class DismissHotWatchHint implements Action {
    public final int hintId;

    public DismissHotWatchHint(int i9) {
        this.hintId = i9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DismissHotWatchHint) {
            return this.hintId == ((DismissHotWatchHint) obj).hintId;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.hintId);
    }

    public final String toString() {
        // Produces text such as DismissHotWatchHint(hintId=3) for a hint id of 3.
        return new StringBuilder("DismissHotWatchHint(hintId=").append(this.hintId).append(")").toString();
    }
}
