/*
 * Exposes one composable lambda wrapping the AnimatedLoadingIndicator singleton, created once
 * during class initialisation and shared by every reader of the field.
 */
package app.ui.loading;

import app.compose.runtime.ComposableLambda;

public abstract class OptionCardComposables {
    public static final ComposableLambda optionCardContent;

    static {
        AnimatedLoadingIndicator animatedLoadingIndicator = AnimatedLoadingIndicator.INSTANCE;
        optionCardContent = new ComposableLambda(animatedLoadingIndicator, false, 712641353);
        OptionCardContent optionCardContent = OptionCardContent.INSTANCE;
        new ComposableLambda(optionCardContent, false, 1336890793);
    }
}
