/*
 * Two shared ComposableLambda constants wrapping PreviewLambda instances, so composing either
 * emits nothing.
 */
package app.compose.tabs;

import app.compose.runtime.ComposableLambda;

public abstract class TabStyles {
    public static final ComposableLambda defaultStyle = new ComposableLambda(PreviewLambda.defaultPreview, false, 1287993679);
    public static final ComposableLambda selectedStyle = new ComposableLambda(PreviewLambda.selectedPreview, false, 1903926706);
}
