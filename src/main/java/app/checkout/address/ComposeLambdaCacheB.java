/*
 * Holds one shared x0.a_2 instance around iconWithSpacingContent.
 */
package app.checkout.address;

public abstract class ComposeLambdaCacheB {
    public static final x0.a_2 lambdaDefault = new x0.a_2(ChangePersonalDataLabelRenderer.iconWithSpacingContent, false, 74427812);
}
