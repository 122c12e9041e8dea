/*
 * Creates two ComposableLambda wrappers at class load, each with false and its own fixed key. One
 * wraps the shared EmptyStatePager instance and the other ImageUsage.thirdContent.
 */
package app.lambdas;

import app.compose.runtime.ComposableLambda;

public abstract class SecondLambdaHolder {
    public static final ComposableLambda secondComposable;
    public static final ComposableLambda thirdComposable;

    static {
        EmptyStatePager emptyStatePager = EmptyStatePager.instance;
        secondComposable = new ComposableLambda(emptyStatePager, false, -1364716849);
        thirdComposable = new ComposableLambda(ImageUsage.thirdContent, false, 768213733);
    }
}
