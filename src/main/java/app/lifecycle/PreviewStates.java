/*
 * Holds seven shared x0.a_2 instances, built once when the class loads. Each wraps a content
 * lambda from LazyItemContent or LoadingIndicatorPreview, together with false and a fixed integer
 * key. Users read these fields rather than building their own.
 */
package app.lifecycle;

public abstract class PreviewStates {
    public static final x0.a_2 loadingPreview = new x0.a_2(LazyItemContent.topSpacer, false, -367622776);
    public static final x0.a_2 emptyPreview = new x0.a_2(LazyItemContent.titleText, false, 1320140593);
    public static final x0.a_2 errorPreview = new x0.a_2(LazyItemContent.midSpacer, false, 977256784);
    public static final x0.a_2 contentPreview = new x0.a_2(LazyItemContent.startSpacer, false, 291489166);
    public static final x0.a_2 bannerPreview = new x0.a_2(LoadingIndicatorPreview.INSTANCE, false, 3760969);
    public static final x0.a_2 footerPreview = new x0.a_2(LazyItemContent.endSpacer, false, -394278452);
    public static final x0.a_2 sheetPreview = new x0.a_2(LazyItemContent.bottomSpacer, false, -1080046070);
}
