/*
 * Wraps each of the four shared PickerPreviewContent instances in its own ComposableLambda at
 * class load, each with a distinct numeric key and a false flag. The fields expose these as the
 * primary, secondary, tertiary and disabled styles, built once and shared by every reader.
 */
package datepicker;

import app.compose.runtime.ComposableLambda;

public abstract class PickerStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;
    public static final ComposableLambda disabledStyle;

    static {
        PickerPreviewContent pickerPreviewContent = PickerPreviewContent.PRIMARY;
        primaryStyle = new ComposableLambda(pickerPreviewContent, false, -695858241);
        PickerPreviewContent pickerPreviewContent2 = PickerPreviewContent.SECONDARY;
        secondaryStyle = new ComposableLambda(pickerPreviewContent2, false, 1736982806);
        PickerPreviewContent pickerPreviewContent3 = PickerPreviewContent.TERTIARY;
        tertiaryStyle = new ComposableLambda(pickerPreviewContent3, false, 1982747957);
        PickerPreviewContent pickerPreviewContent4 = PickerPreviewContent.DISABLED;
        disabledStyle = new ComposableLambda(pickerPreviewContent4, false, 113259308);
    }
}
