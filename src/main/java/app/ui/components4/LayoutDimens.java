/*
 * Two float size constants, 80 and 56, kept in one holder.
 */
package app.ui.components4;

public abstract class LayoutDimens {

    public static final float containerSize = 80;

    public static final float iconSize = 56;
}
