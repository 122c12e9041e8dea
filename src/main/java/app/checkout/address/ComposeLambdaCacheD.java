/*
 * Holds seven shared x0.a_2 instances, built once at class initialization, each pairing a
 * ChangePersonalDataLabelRenderer content value with false and its own fixed int. Field names
 * differ from the content they wrap, for example lambdaButton holds deleteConfirmMessageContent,
 * so choose fields by the content value, not by name.
 */
package app.checkout.address;

public abstract class ComposeLambdaCacheD {
    public static final x0.a_2 lambdaTitle = new x0.a_2(ChangePersonalDataLabelRenderer.logoutContent, false, -1942783919);
    public static final x0.a_2 lambdaSubtitle = new x0.a_2(ChangePersonalDataLabelRenderer.askForLogoutContent, false, -1819879982);
    public static final x0.a_2 lambdaHint = new x0.a_2(ChangePersonalDataLabelRenderer.removeLinkHeadlineContent, false, 1684660799);
    public static final x0.a_2 lambdaLabel = new x0.a_2(ChangePersonalDataLabelRenderer.deleteConfirmTitleContent, false, -471764536);
    public static final x0.a_2 lambdaButton = new x0.a_2(ChangePersonalDataLabelRenderer.deleteConfirmMessageContent, false, 1674801929);
    public static final x0.a_2 lambdaIcon = new x0.a_2(ChangePersonalDataLabelRenderer.deleteTitleContent, false, 107001609);
    public static final x0.a_2 lambdaSecondary = new x0.a_2(ChangePersonalDataLabelRenderer.deleteExplanationContent, false, -2041399222);
}
