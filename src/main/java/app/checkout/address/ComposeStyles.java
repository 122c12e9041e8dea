/*
 * Holds one shared x0.a_2 instance wrapping placeholderIconContent from
 * ChangePersonalDataLabelRenderer.
 */
package app.checkout.address;

public abstract class ComposeStyles {
    public static final x0.a_2 styleLambda = new x0.a_2(ChangePersonalDataLabelRenderer.placeholderIconContent, false, -1784718106);
}
