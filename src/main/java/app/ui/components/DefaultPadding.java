/*
 * Shares one PaddingValuesDp built from AppComponents.smallSpacing in first and third place, zero
 * elsewhere.
 */
package app.ui.components;

public abstract class DefaultPadding {
    public static final layout.PaddingValuesDp paddingValues = new layout.PaddingValuesDp(AppComponents.smallSpacing, 0, AppComponents.smallSpacing, 0);
}
