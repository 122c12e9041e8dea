/*
 * Builds three ComposableLambda constants once, when the class loads, each wrapping a different
 * PreviewContents entry with its own fixed integer key and the same false flag.
 */
package app.ui.components;

public abstract class ButtonStyles2 {
    public static final app.compose.runtime.ComposableLambda primaryButtonColors = new app.compose.runtime.ComposableLambda(PreviewContents.ImageUploadPreview, false, 813141720);
    public static final app.compose.runtime.ComposableLambda secondaryButtonColors = new app.compose.runtime.ComposableLambda(PreviewContents.CenteredLoaderPreview, false, -1414324084);
    public static final app.compose.runtime.ComposableLambda tertiaryButtonColors = new app.compose.runtime.ComposableLambda(PreviewContents.ProgressBarPreview, false, -1407450700);
}
