/*
 * Builds one shared x0.a_2 from PasswordButtonContent.PrimaryButton.INSTANCE when the class loads
 * and keeps it in a static field.
 */
package app.compose.style;

public abstract class LightLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        PasswordButtonContent passwordButtonContent = PasswordButtonContent.PrimaryButton.INSTANCE;
        int i = -1154789819;
        cachedLambda = new x0.a_2(passwordButtonContent, false, i);
    }
}
