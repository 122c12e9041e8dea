/*
 * Stateless action with one shared instance. Any instance equals any other, and every instance
 * hashes to the same fixed number.
 */
package app.watch.action;

public final class CloseOptionsMenuBottomSheet implements Action {
    public static final CloseOptionsMenuBottomSheet instance = new CloseOptionsMenuBottomSheet();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CloseOptionsMenuBottomSheet;
    }

    public final int hashCode() {
        // A constant is enough because the class has no fields.
        return 1193077762;
    }

    public final String toString() {
        return "CloseOptionsMenuBottomSheet";
    }
}
