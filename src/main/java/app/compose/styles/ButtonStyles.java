/*
 * Holds three shared ComposableLambda constants, each built once at class load from a different
 * content lambda, with false and its own fixed integer.
 */
package app.compose.styles;

import app.compose.runtime.ComposableLambda;

public abstract class ButtonStyles {

    public static final ComposableLambda primary = new ComposableLambda(LazyItemContent.bannerItem, false, 391951647);
    /**
     * Wraps ThemedContentLambda.primary, whose invoke renders the cached icon.
     */
    public static final ComposableLambda secondary = new ComposableLambda(ThemedContentLambda.primary, false, 1937242607);
    public static final ComposableLambda tertiary = new ComposableLambda(LazyItemContent.dsgvoNoteItem, false, 719936234);
}
