/*
 * Builds one static key object once, at class load, from the shared mediation label instance.
 */
package app.checkout;

import app.compose.runtime.a_2;

/**
 * Cached composable lambda wrapping {@link CheckoutMediationLabel}.
 */
public abstract class ComposeKeys {
    public static final a_2 sharedLambdaKey;

    static {
        CheckoutMediationLabel mediationLabel = CheckoutMediationLabel.instance;
        // The arguments are the label singleton, a false flag and a fixed integer key; they are
        // set once and never reassigned.
        sharedLambdaKey = new a_2(mediationLabel, false, 1227524211);
    }
}
