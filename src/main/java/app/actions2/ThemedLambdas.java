/*
 * Holds two shared constants, each pairing one ThemedContentLambda instance with false and its own
 * fixed integer.
 */
package app.actions2;

abstract public class ThemedLambdas {
    public static final x0.a_2 LIGHT_LAMBDA = new x0.a_2(ThemedContentLambda.lightInstance, false, 1491199079);
    public static final x0.a_2 DARK_LAMBDA = new x0.a_2(ThemedContentLambda.darkInstance, false, -1062721488);
}
