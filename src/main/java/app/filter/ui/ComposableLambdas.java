/*
 * Static holder for instances of x0.a_2 built from button and snackbar content functions, each
 * paired with a false flag and a fixed integer key.
 */
package app.filter.ui;

public abstract class ComposableLambdas {
    public static final x0.a_2 PrimaryLambda = new x0.a_2(SlimTextButtonContent.SAVE_SEARCH_BUTTON, false, -293931178);
    public static final x0.a_2 SecondaryLambda = new x0.a_2(SlimTextButtonContent.RESET_BUTTON, false, -165719473);

    static {
        // the remaining lambdas are created without being kept
        new x0.a_2(SnackbarContentFunction.FIRST, false, 1948516737);
        new x0.a_2(SnackbarContentFunction.SECOND, false, 336450760);
        new x0.a_2(SnackbarContentFunction.THIRD, false, -1405648885);
    }
}
