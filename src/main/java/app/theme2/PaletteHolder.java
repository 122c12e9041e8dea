/*
 * Builds light and dark Typography sets once at class load by resolving every text token with a
 * light/dark flag, and exposes a static composition local whose default is the light set.
 */
package app.theme2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PaletteHolder {
    public static final Typography dark;
    public static final Typography light;
    public static final ProvidableCompositionLocal<Typography> palette;
    /** The typography local that the app's theme provides. */
    public static final ProvidableCompositionLocal<Typography> typography = LocalProvider.typography;

    static {
        // light is assigned before the local is built; the local's default supplier, selector 0,
        // returns PaletteHolder.light whenever no value is provided.
        light = createPalette(true);
        dark = createPalette(false);
        palette = new StaticProvidableCompositionLocal(new LazyValueSupplier(0));
    }

    /**
     * true selects the light variant and false the dark; all thirteen tokens, h1 through
     * xsRegular, are resolved with the same flag and passed in that order.
     */
    public static final Typography createPalette(boolean z) {
        return new Typography(TypographyTokens.h1.resolve(z), TypographyTokens.h2.resolve(z), TypographyTokens.h3.resolve(z), TypographyTokens.h4.resolve(z), TypographyTokens.h5.resolve(z), TypographyTokens.lgBold.resolve(z), TypographyTokens.lgRegular.resolve(z), TypographyTokens.mdBold.resolve(z), TypographyTokens.mdRegular.resolve(z), TypographyTokens.smBold.resolve(z), TypographyTokens.smRegular.resolve(z), TypographyTokens.xsBold.resolve(z), TypographyTokens.xsRegular.resolve(z));
    }
}
