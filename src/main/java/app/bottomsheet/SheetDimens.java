/*
 * Holds a single float scale constant, set to 1 in the static initializer and read by
 * LayoutDefaults.defaultPadding.
 */
package app.bottomsheet;

public abstract class SheetDimens {
    public static final float unitScale;

    static {
        unitScale = 1;
    }
}
