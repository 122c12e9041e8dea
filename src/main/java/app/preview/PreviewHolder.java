/*
 * Holds one shared x0.a_2 instance around PreviewContent.INSTANCE, built once when the class
 * loads.
 */
package app.preview;

public abstract class PreviewHolder {
    public static final x0.a_2 previewContent = new x0.a_2(PreviewContent.INSTANCE, false, -761403890);
}
