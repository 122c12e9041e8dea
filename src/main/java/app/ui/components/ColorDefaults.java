/*
 * Builds a ColorScheme from the current theme, taking the secondary and background colours from
 * ThemeLocals.colorScheme and the primary either from the caller or from the theme.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.core.LocalKey;
import app.theme2.ThemeColors;
import app.theme2.ThemeLocals;

public abstract class ColorDefaults {
    public static final float defaultSize = 0;

    public static ColorScheme rememberDefaultColors(long j, ComposeContext composer, int i) {
        composer.startGroup(-1653980887);
        // Bit 0 of i selects the theme primary over the passed colour: with i = 1 the argument j
        // is ignored, and with i = 0 it is kept.
        j = (i & 1) != 0 ? ((ThemeColors) composer.consume(ThemeLocals.colorScheme)).primaryColor() : j;
        LocalKey colorSchemeLocal = ThemeLocals.colorScheme;
        long secondary = ((ThemeColors) composer.consume(colorSchemeLocal)).secondaryColor();
        long background = ((ThemeColors) composer.consume(colorSchemeLocal)).backgroundColor();
        ColorScheme colorScheme = new ColorScheme(j, secondary, background);
        composer.endGroup(false);
        return colorScheme;
    }
}
