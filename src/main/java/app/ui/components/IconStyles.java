/*
 * Keeps one ComposableLambda around the info button content as primaryIconColors, and builds a
 * second around WatchItemPreview at class load.
 */
package app.ui.components;

public abstract class IconStyles {
    public static final app.compose.runtime.ComposableLambda primaryIconColors = new app.compose.runtime.ComposableLambda(ManufacturerLabelLambda.infoButton, false, 592727252);

    static {
        // The instance is created but not kept.
        new app.compose.runtime.ComposableLambda(PreviewContents.WatchItemPreview, false, 729127142);
    }
}
