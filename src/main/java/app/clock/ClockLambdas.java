/*
 * Builds one shared x0.a_2 from ActivateButtonLambda.INSTANCE when the class loads and keeps it in
 * a static field.
 */
package app.clock;

public abstract class ClockLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        ActivateButtonLambda activateButtonLambda = ActivateButtonLambda.INSTANCE;
        int i = 931791535;
        cachedLambda = new x0.a_2(activateButtonLambda, false, i);
    }
}
