/*
 * Builds, at class load, a static ComposableLambda around the custom watch hint content taken from
 * CustomWatchHintContentKt.
 */
package app.catalog.watchhint;

import app.compose.runtime.ComposableLambda;

public abstract class LambdaHolder {
    public static final ComposableLambda cachedLambda;

    static {
        Object hintContent = CustomWatchHintContentKt.getHINT_CONTENT();
        cachedLambda = new ComposableLambda(hintContent, false, 1763531088);
        Object hintPreview = CustomWatchHintContentKt.getHINT_PREVIEW();
        ComposableLambda previewLambda = new ComposableLambda(hintPreview, false, -663355735);
    }
}
