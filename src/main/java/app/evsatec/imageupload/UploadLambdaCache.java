package app.evsatec.imageupload;

/**
 * Composable lambdas for the image upload tip, created once and
 * shared by every call site.
 */
public abstract class UploadLambdaCache {
    /**
     * Built once when the class loads; each wraps a renderer with its own int argument.
     */
    public static final x0.a_2 first = new x0.a_2(ImageUploadTipRenderer.GRID_ITEM, false, -1016956657);
    public static final x0.a_2 second = new x0.a_2(ImageUploadTipHeader.INSTANCE, false, 937290425);
    public static final x0.a_2 third = new x0.a_2(ImageUploadTipRenderer.BOTTOM_SHEET, false, 1254044648);
}
