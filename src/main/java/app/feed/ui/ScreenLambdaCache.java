package app.feed.ui;

/**
 * Composable lambdas created once and shared by every call site.
 */
public abstract class ScreenLambdaCache {

    /**
     * Built once when the class loads; each wraps a singleton with its own int argument.
     */
    public static final x0.a_2 primaryLambda =
            new x0.a_2(ScreenContentLambda.INSTANCE
                    , false, 1732878245);
    public static final x0.a_2 secondaryLambda =
            new x0.a_2(
                    AnimatedVisibilityContent.INSTANCE
                    , false, -151849607);
}
