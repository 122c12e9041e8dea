/*
 * Holds two ComposableLambda constants made at class load, one wrapping ManufacturerLabelPreview
 * and one wrapping the TextFieldContentLambda singleton, each with its own key.
 */
package app.ui.components;

public abstract class TextStyles {
    public static final app.compose.runtime.ComposableLambda headlineTextStyle = new app.compose.runtime.ComposableLambda(PreviewContents.ManufacturerLabelPreview, false, 1486756639);
    public static final app.compose.runtime.ComposableLambda bodyTextStyle = new app.compose.runtime.ComposableLambda(TextFieldContentLambda.INSTANCE, false, -1402432240);
}
