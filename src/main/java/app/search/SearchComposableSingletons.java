package app.search;

/**
 * Cached composable lambdas for the search screen.
 */
public abstract class SearchComposableSingletons {

    /**
     * Calls CustomWatchScreens.ShowLocalizedText.
     */
    public static final x0.a_2 lambda0 =
            new x0.a_2(ComposeLambda3.Variant0, false, -56111043);

    /**
     * Calls CustomWatchScreens.NoOptionsText.
     */
    public static final x0.a_2 lambda1 =
            new x0.a_2(ComposeLambda2.Variant0, false, -694345577);

    /**
     * Calls CustomWatchScreens.ShowLocalizedText.
     */
    public static final x0.a_2 lambda2 =
            new x0.a_2(ComposeLambda3.Variant1, false, -1805627654);

    /**
     * Calls CustomWatchScreens.NoOptionsText.
     */
    public static final x0.a_2 lambda3 =
            new x0.a_2(ComposeLambda2.Variant1, false, -994931872);

    /**
     * Calls CustomWatchScreens.ShowLocalizedText.
     */
    public static final x0.a_2 lambda4 =
            new x0.a_2(ComposeLambda3.Variant2, false, -19898773);

    /**
     * Calls CustomWatchScreens.NoOptionsText.
     */
    public static final x0.a_2 lambda5 =
            new x0.a_2(ComposeLambda2.Variant2, false, 817037381);

}
