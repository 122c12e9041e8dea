/*
 * Composable content lambda with four shared instances, each drawing one icon chosen by id.
 * Primary and secondary pass 0 for drawIcon's float argument. Tertiary, and the default case used
 * for disabled, first read the icon spacing from the DIMENS local inside a composer group and pass
 * it instead. Every case skips drawing when the changed flags allow it and the composer can skip.
 */
package datepicker;

import graphics.ButtonTextStyle;
import app.ui.helpers.ComposeUtilKt;
import icons.DisabledIcon;
import icons.PrimaryIcon;
import icons.SecondaryIcon;
import icons.TertiaryIcon;
import runtime.Composer;
import app.theme2.Dimens;
import app.theme2.SpacingLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerPreviewContent implements Function2 {
    /**
     * Ids 0 to 3 match the cases in invoke. The constructor is public, so any other id also falls
     * into the default case and draws the disabled icon.
     */
    public static final PickerPreviewContent PRIMARY = new PickerPreviewContent(0);
    public static final PickerPreviewContent SECONDARY = new PickerPreviewContent(1);
    public static final PickerPreviewContent TERTIARY = new PickerPreviewContent(2);
    public static final PickerPreviewContent DISABLED = new PickerPreviewContent(3);
    public final int id;

    public PickerPreviewContent(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Same skip rule as the other content lambdas: the flags masked with 11 must equal
                // 2, so 6 may skip while 7 always draws.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    // Cases 0 and 1 pass 28 as the last int where the spacing cases pass 12,
                    // together with a different float argument.
                    ComposeUtilKt.drawIcon((ButtonTextStyle) PrimaryIcon.icon.getValue(), null, null, 0L, 0.0f, composer, 48, 28);
                } else {
                    composer.skip();
                }
                break;
            case 1:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    ComposeUtilKt.drawIcon((ButtonTextStyle) SecondaryIcon.icon.getValue(), null, null, 0L, 0.0f, composer, 48, 28);
                } else {
                    composer.skip();
                }
                break;
            case 2:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    ButtonTextStyle buttonTextStyle = (ButtonTextStyle) TertiaryIcon.icon.getValue();
                    // The DIMENS read sits in its own group, and the default case reuses the same
                    // key 1958089279.
                    composer.startGroup(1958089279);
                    float f = ((Dimens) composer.read(SpacingLocal.DIMENS)).iconSpacing;
                    composer.endGroup(false);
                    ComposeUtilKt.drawIcon(buttonTextStyle, null, null, 0L, f, composer, 48, 12);
                } else {
                    composer.skip();
                }
                break;
            default:
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.canSkip()) {
                    // The icon value is read only when drawing, so a skipped call never touches
                    // DisabledIcon.icon.
                    ButtonTextStyle disabledTextStyle = (ButtonTextStyle) DisabledIcon.icon.getValue();
                    composer.startGroup(1958089279);
                    float f2 = ((Dimens) composer.read(SpacingLocal.DIMENS)).iconSpacing;
                    composer.endGroup(false);
                    ComposeUtilKt.drawIcon(disabledTextStyle, null, null, 0L, f2, composer, 48, 12);
                } else {
                    composer.skip();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
