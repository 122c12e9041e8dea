/*
 * Builds one shared composable at class load by wrapping the ChangeEmailSuccessContent singleton
 * in a ComposableLambda.
 */
package app.config2;

import app.compose.runtime.ComposableLambda;

public abstract class Themes {
    public static final ComposableLambda defaultTheme;

    static {
        ChangeEmailSuccessContent changeEmailSuccessContent = ChangeEmailSuccessContent.INSTANCE;
        defaultTheme = new ComposableLambda(changeEmailSuccessContent, false, -1713205707);
    }
}
