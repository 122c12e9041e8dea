/*
 * Holds one shared float scale constant equal to 1.
 */
package app.ui.components;

public abstract class Dimens {
    public static final float defaultScale = 1;
}
