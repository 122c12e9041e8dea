/*
 * Label content lambdas for Compose. invoke reads spacing, colours and, for one kind, typography
 * from composition locals through the Composer, then passes the label, a padded Modifier and the
 * resolved colour to android.support.v4.media.session.a_2.q. Kind 0 pads with the horizontal and
 * vertical padding of Dimens; every other kind pads both ways with Dimens.padding and also
 * supplies Typography.labelStyle.
 */
package app.ui.compose;

import app.theme2.SpacingLocal;
import app.theme2.Dimens;
import app.theme2.AppColorScheme;
import app.theme2.AppThemes;
import app.theme2.Typography;
import app.theme2.PaletteHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public final class ButtonLabelContent implements Function2 {
    public final int kind;
    /**
     * Not a colour itself: it is resolved through AppColorScheme.resolveColor on each draw, so the
     * result follows the scheme current in the composition.
     */
    public final long value;
    public final String label;

    /**
     * Parameter order (value, label, kind) differs from field order.
     */
    public ButtonLabelContent(long value, String label, int kind) {
        this.kind = kind;
        this.value = value;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Same skip rule as the icon lambdas: arg2 & 11 equal to 2 with composer.getSkipping() true
                // calls U() instead of drawing.
                if ((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Dimens is read twice from the same local, once for each padding value.
                    androidx.compose.ui.Modifier responsiveButtonLabel = androidx.compose.foundation.layout.a_2.padding(Modifier.Companion, ((Dimens) composer.consume(SpacingLocal.localDimens)).horizontalPadding, ((Dimens) composer.consume(SpacingLocal.localDimens)).verticalPadding);
                    long rsColour = ((AppColorScheme) composer.consume(AppThemes.schemeLocal)).resolveColor(this.value);
                    android.support.v4.media.session.a_2.q(this.label, responsiveButtonLabel, rsColour, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Same skip test as kind 0; when it holds, no composition locals are read.
                if ((((Number) arg2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier responsiveBottomLabel = androidx.compose.foundation.layout.a_2.padding(Modifier.Companion, ((Dimens) composer.consume(SpacingLocal.localDimens)).padding, ((Dimens) composer.consume(SpacingLocal.localDimens)).padding);
                    TextStyle responsiveTextStyle = ((Typography) composer.consume(PaletteHolder.palette)).labelStyle;
                    long colourValue = ((AppColorScheme) composer.consume(AppThemes.schemeLocal)).resolveColor(this.value);
                    // Unlike kind 0, this call passes responsiveTextStyle in the slot where kind 0
                    // passes null, and a different final integer.
                    android.support.v4.media.session.a_2.q(this.label, responsiveBottomLabel, colourValue, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, responsiveTextStyle, composer, 0, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
