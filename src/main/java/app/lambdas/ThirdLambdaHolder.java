/*
 * Holds one shared ComposableLambda wrapping ImageUsage.fourthContent under a fixed key.
 */
package app.lambdas;

import app.compose.runtime.ComposableLambda;

public abstract class ThirdLambdaHolder {
    public static final ComposableLambda fourthComposable = new ComposableLambda(ImageUsage.fourthContent, false, -1964693442);
}
