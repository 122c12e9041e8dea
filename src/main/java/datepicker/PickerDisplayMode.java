/*
 * Wraps an int display mode so it can sit in observable state with value equality. toString names
 * 0 Picker, 1 Input and 2 ForcedInput, and anything else Unknown, so mode 5 prints Unknown.
 */
package datepicker;

public final class PickerDisplayMode {
    public final int mode;

    public PickerDisplayMode(int i) {
        this.mode = i;
    }

    public static final boolean sameMode(int i, int i2) {
        return i == i2;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PickerDisplayMode) && this.mode == ((PickerDisplayMode) obj).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int i = this.mode;
        return sameMode(i, 0) ? "Picker" : sameMode(i, 1) ? "Input" : sameMode(i, 2) ? "ForcedInput" : "Unknown";
    }
}
