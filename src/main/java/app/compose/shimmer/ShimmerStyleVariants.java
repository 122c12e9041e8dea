/*
 * Holds one shared ComposableLambda built at class load from
 * ActionButtonContent.sellSimilarButton.
 */
package app.compose.shimmer;

import app.compose.runtime.ComposableLambda;

public abstract class ShimmerStyleVariants {

    public static final ComposableLambda selectedStyle = new ComposableLambda(ActionButtonContent.sellSimilarButton, false, -294084887);
}
