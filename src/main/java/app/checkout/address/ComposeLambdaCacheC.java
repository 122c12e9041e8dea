/*
 * Holds one shared x0.a_2 instance built around ProfileSections.TOOLTIP.
 */
package app.checkout.address;

public abstract class ComposeLambdaCacheC {
    public static final x0.a_2 lambdaPlain = new x0.a_2(ProfileSections.TOOLTIP, false, -192646535);
}
