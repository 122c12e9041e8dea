/*
 * Builds a lookup table indexed by Variant ordinal slots.
 */
package app.ui.components;

public abstract class OrientationMap {
    public static final int[] $SwitchMap$app$ui$components$Variant;

    static {
        // Sized by Variant.values(), so slot 0 is set to 1 and every other slot stays 0.
        int[] is = new int[Variant.values().length];
        try {
            Variant variant = Variant.Default;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$components$Variant = is;
    }
}
