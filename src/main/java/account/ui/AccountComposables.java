/*
 * Exposes one shared composable lambda wrapping the PrimaryButtonContent singleton, built once
 * when the class first loads.
 */
package account.ui;

import app.compose.runtime.ComposableLambda;

public abstract class AccountComposables {
    public static final ComposableLambda cardContent;

    static {
        PrimaryButtonContent primaryButtonContent = PrimaryButtonContent.INSTANCE;
        cardContent = new ComposableLambda(primaryButtonContent, false, -822653602);
    }
}
