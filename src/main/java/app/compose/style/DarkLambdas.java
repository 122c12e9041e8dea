/*
 * Builds one shared x0.a_2 from PasswordButtonContent.PasswordLostButton.INSTANCE when the class
 * loads and keeps it in a static field.
 */
package app.compose.style;

public abstract class DarkLambdas {
    public static final x0.a_2 cachedLambda;

    static {
        PasswordButtonContent passwordButtonContent = PasswordButtonContent.PasswordLostButton.INSTANCE;
        int i = -2061200569;
        cachedLambda = new x0.a_2(passwordButtonContent, false, i);
    }
}
