/*
 * Builds one shared ComposableLambda at class load, wrapping the singleton ContentComposable as
 * its body.
 */
package app.browser.di;

import app.compose.runtime.ComposableLambda;

public abstract class ComposeLambdas {

    public static final ComposableLambda composableLambda;

    static {
        ContentComposable content = ContentComposable.instance;
        composableLambda = new ComposableLambda(content, false, 860265365);
    }
}
