/*
 * Holds one shared ComposableLambda wrapping ImageUsage.firstContent under a fixed key.
 */
package app.lambdas;

import app.compose.runtime.ComposableLambda;

public abstract class FirstLambdaHolder {
    public static final ComposableLambda firstComposable = new ComposableLambda(ImageUsage.firstContent, false, -1309380753);
}
