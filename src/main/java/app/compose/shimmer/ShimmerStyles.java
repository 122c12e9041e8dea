/*
 * Holds one shared ComposableLambda built at class load from ActionButtonContent.reportButton.
 */
package app.compose.shimmer;

import app.compose.runtime.ComposableLambda;

public abstract class ShimmerStyles {

    public static final ComposableLambda defaultStyle = new ComposableLambda(ActionButtonContent.reportButton, false, 1338711621);
}
