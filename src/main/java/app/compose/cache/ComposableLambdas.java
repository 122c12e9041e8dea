package app.compose.cache;

/**
 * Cached composable lambda instances, created once when the class is loaded.
 */
public abstract class ComposableLambdas {

    /**
     * Both instances are built once by the static initializer, so every caller shares the same
     * object.
     */
    public static final x0.a_2 searchBarLambda =
            new x0.a_2(
                    ComposeLambda.Variant0,
                    false,
                    100658529
            );

    public static final x0.a_2 filterLambda =
            new x0.a_2(
                    ComposeLambda.Variant1,
                    false,
                    -463893986
            );
}
