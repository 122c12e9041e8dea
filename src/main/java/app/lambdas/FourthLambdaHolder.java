/*
 * Holds one shared ComposableLambda, named fifthComposable, wrapping ImageUsage.fifthContent under
 * a fixed key.
 */
package app.lambdas;

import app.compose.runtime.ComposableLambda;

public abstract class FourthLambdaHolder {
    public static final ComposableLambda fifthComposable = new ComposableLambda(ImageUsage.fifthContent, false, 137289534);
}
