/*
 * Holds three ComposableLambda constants, created once at class load, that wrap the three
 * EmptyPreview entries of PreviewContents, each with a distinct fixed key.
 */
package app.ui.components;

public abstract class ColorStyles {
    public static final app.compose.runtime.ComposableLambda surfaceColors = new app.compose.runtime.ComposableLambda(PreviewContents.EmptyPreview1, false, 1071729243);
    public static final app.compose.runtime.ComposableLambda containerColors = new app.compose.runtime.ComposableLambda(PreviewContents.EmptyPreview2, false, -1229527221);
    public static final app.compose.runtime.ComposableLambda contentColors = new app.compose.runtime.ComposableLambda(PreviewContents.EmptyPreview3, false, -1898347157);
}
