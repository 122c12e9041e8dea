/*
 * Holds a lookup array of switch positions indexed by trust-level slot, filled once at class load.
 */
package app.checkout;

import app.trust.TrustLevel;

/**
 * Switch lookup table for {@link TrustLevel} constants.
 */
public abstract class TrustLevelMapping {
    public static final int[] $SwitchMap$app$trust$TrustLevel;

    static {
        // The array has one slot per trust-level constant, so it needs at least three constants,
        // or the writes below throw an index error that is not caught.
        int[] mapping = new int[TrustLevel.values().length];
        try {
            TrustLevel level = TrustLevel.Trusted;
            // Slots 0, 1 and 2 receive 1, 2 and 3; a missing constant only skips its own write.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TrustLevel level = TrustLevel.Trusted;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TrustLevel level = TrustLevel.Trusted;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$trust$TrustLevel = mapping;
    }
}
