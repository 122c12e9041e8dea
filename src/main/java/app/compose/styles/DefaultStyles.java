/*
 * Holds one ComposableLambda built from ThemedContentLambda.secondary, which renders the cached
 * icon.
 */
package app.compose.styles;

import app.compose.runtime.ComposableLambda;

public abstract class DefaultStyles {

    public static final ComposableLambda style = new ComposableLambda(ThemedContentLambda.secondary, false, 1532192958);
}
