/*
 * Defines the shared Shapes of four rounded corners, growing from 2 to 20, and a static
 * composition local whose default value comes from IconLambda(27).
 */
package app.theme2;

import app.ui.icons.IconLambda;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import shape.CornerShapes;

public abstract class StyleGuideDefaults {
    public static final StaticProvidableCompositionLocal theme;
    public static final Shapes styles;

    static {
        styles = new Shapes(CornerShapes.rounded(2), CornerShapes.rounded(6), CornerShapes.rounded(8), CornerShapes.rounded(20));
        theme = new StaticProvidableCompositionLocal(new IconLambda(27));
    }
}
