/*
 * Four-argument content that draws a TintedBackground from a Color3 color and a Boolean flag,
 * using the Composer and the changed mask passed as the third and fourth arguments. The kind field
 * only chooses a switch branch, and both branches run identical code. KIND_ZERO and KIND_ONE are
 * the shared instances.
 */
package app.bottomsheet;

import app.compose.graphics.Color3;
import androidx.compose.runtime.Composer;
import app.functions.LazyGridItemContent;
import app.ui.UiUtils;

import kotlin.Unit;

public final class ToggleStateRenderer implements LazyGridItemContent {
    public static final ToggleStateRenderer KIND_ZERO = new ToggleStateRenderer(0);
    public static final ToggleStateRenderer KIND_ONE = new ToggleStateRenderer(1);

    public final int kind;

    public ToggleStateRenderer(int kind) {
        this.kind = kind;
    }

    @Override // app.functions.LazyGridItemContent
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                long color = ((Color3) obj).value;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Record which arguments changed unless the caller already did
                if ((intValue & 14) == 0) {
                    // If the caller left the bits under mask 14 clear, 4 is set when the composer
                    // reports the color changed, else 2. The boolean gets the same treatment with
                    // mask 112 and the values 32 and 16.
                    intValue |= composer.changed(color) ? 4 : 2;
                }
                if ((intValue & 112) == 0) {
                    intValue |= composer.changed(booleanValue) ? 32 : 16;
                }
                // Worked example: an incoming 0 with both arguments unchanged becomes 2|16 = 18,
                // and 18 & 731 = 18, not 146, so it draws. Skipping is reachable only when bit 128
                // also came from the caller (128+16+2 = 146) and the composer is skipping.
                if ((intValue & 731) != 146 || !composer.getSkipping()) {
                    // Masking with 126 forwards only the bits worth 2 through 64, dropping bit 1
                    // and everything from 128 up.
                    UiUtils.TintedBackground(color, booleanValue, composer, intValue & 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                long color2 = ((Color3) obj).value;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.changed(color2) ? 4 : 2;
                }
                if ((intValue2 & 112) == 0) {
                    intValue2 |= composer2.changed(booleanValue2) ? 32 : 16;
                }
                if ((intValue2 & 731) != 146 || !composer2.getSkipping()) {
                    UiUtils.TintedBackground(color2, booleanValue2, composer2, intValue2 & 126);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
