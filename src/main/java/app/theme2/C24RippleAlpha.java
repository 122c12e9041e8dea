/*
 * Fixed ripple alphas: dragged 0.16, focused and pressed 0.12, hovered 0.08. The class has no
 * fields, so all instances are interchangeable.
 */
package app.theme2;

public final class C24RippleAlpha {

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof C24RippleAlpha)) return false;

        // Each comparison is between equal constants and holds, so any two instances are equal
        // once the type check passes.
        return Float.compare(0.16f, 0.16f) == 0 &&
                Float.compare(0.12f, 0.12f) == 0 &&
                Float.compare(0.08f, 0.08f) == 0 &&
                Float.compare(0.12f, 0.12f) == 0;
    }

    @Override
    public final int hashCode() {
        // Mixes the four constants with the usual multiplier of 31, which gives the same hash for
        // every instance, consistent with equals.
        int result = Float.hashCode(0.16f);
        result = 31 * result + Float.hashCode(0.12f);
        result = 31 * result + Float.hashCode(0.08f);
        result = 31 * result + Float.hashCode(0.12f);
        return result;
    }

    @Override
    public final String toString() {
        return "C24RippleAlpha(" +
                "draggedAlpha=0.16, " +
                "focusedAlpha=0.12, " +
                "hoveredAlpha=0.08, " +
                "pressedAlpha=0.12)";
    }
}
