/*
 * Defines the shared packed colour constants that both C24Themes schemes draw from. Each is
 * computed once at class load from a 32-bit literal through ColorUtils.colorOf, except white and
 * black, which come from ColorValue.
 */
package app.theme2;

import graphics.ColorUtils;
import graphics.ColorValue;

public abstract class ColorPalette {
    /**
     * Changing a constant here changes both schemes wherever that constant is used, and
     * resolveColor matches on these exact values.
     */
    public static final long brandColorValue = ColorUtils.colorOf(4278392860L);
    public static final long brandOnColorValue = ColorUtils.colorOf(4291006546L);
    /**
     * White is the content colour on most paired roles in both schemes: nine of thirteen in the
     * default scheme and eleven of thirteen in the dark one.
     */
    public static final long whiteColorValue = ColorValue.WHITE;
    public static final long blackColorValue = ColorValue.BLACK;
    public static final long trustedColorValue = ColorUtils.colorOf(4280525148L);
    public static final long surfaceHighlightColorValue = ColorUtils.colorOf(4294374126L);
    public static final long surfaceColorValue = ColorUtils.colorOf(4294177779L);
    public static final long surfaceVariantColorValue = ColorUtils.colorOf(4293848556L);
    public static final long lineColorValue = ColorUtils.colorOf(4292665312L);
    public static final long mutedColorValue = ColorUtils.colorOf(4285035639L);
    public static final long certifiedSecondaryColorValue = ColorUtils.colorOf(4278204466L);

    public static final long successColorValue = ColorUtils.colorOf(4280322075L);
    public static final long warningColorValue = ColorUtils.colorOf(4293432584L);
    public static final long errorColorValue = ColorUtils.colorOf(4288620327L);

    public static final long brandAccentColorValue = ColorUtils.colorOf(4278462778L);
}
