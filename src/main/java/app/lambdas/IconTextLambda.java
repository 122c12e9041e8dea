/*
 * Composable content that shows a number as signed, formatted text. It formats the value with
 * ImageUsage.numberFormat through UiHelpers.formatSignedNumber. It pads by the theme's Dimens
 * padding and resolves the stored color against the current AppColorScheme. It then renders
 * through a_2.q with the palette's body style. When the changed flags and the composer allow
 * skipping, it only skips the group.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.executors2.UiHelpers;
import app.theme2.AppColorScheme;
import app.theme2.AppThemes;
import app.theme2.Dimens;
import app.theme2.PaletteHolder;
import app.theme2.SpacingLocal;
import app.theme2.Typography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTextLambda implements Function2 {
    public final double value;
    public final long color;

    public IconTextLambda(double value, long color) {
        this.value = value;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the composer reports nothing changed
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Padding is read from the dimens composition local on each run, so a change in theme
            // spacing takes effect on the next recomposition.
            Modifier2 modifier = androidx.compose.foundation.layout.a_2.padding(ModifierCompanion.instance, ((Dimens) composer.consume(SpacingLocal.dimens)).padding);
            // Only the text, modifier, resolved color and body style are set here. The other
            // arguments are zero, null or false, and the trailing masks are passed through
            // unchanged.
            android.support.v4.media.session.a_2.q(UiHelpers.formatSignedNumber(this.value, ImageUsage.numberFormat, composer), modifier,
                    ((AppColorScheme) composer.consume(AppThemes.schemeLocal)).resolveColor(this.color), 0L, null,
                    null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(PaletteHolder.palette)).bodyStyle, composer, 0, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
