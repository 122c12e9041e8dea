/*
 * Holds four shared x0.a_2 instances created once when the class initializes; each wraps a content
 * value from ProfileSections or ChangePersonalDataLabelRenderer together with false and a fixed
 * int.
 */
package app.checkout.address;

public abstract class ComposeLambdaCache {
    public static final x0.a_2 lambdaEmpty = new x0.a_2(ProfileSections.CONFIRM, false, -1814648002);
    public static final x0.a_2 lambdaLoading = new x0.a_2(ChangePersonalDataLabelRenderer.genderFieldContent, false, 1485678694);
    public static final x0.a_2 lambdaError = new x0.a_2(ChangePersonalDataLabelRenderer.phoneLabelContent, false, -402806104);
    public static final x0.a_2 lambdaContent = new x0.a_2(ChangePersonalDataLabelRenderer.languageValueContent, false, 1983295997);
}
