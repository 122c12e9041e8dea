/*
 * Composable body that draws a button in primary colours, using the captured click handler,
 * modifier, enabled flag, interaction source, style and row content. Both kinds fetch the primary
 * colours from the composer and call the same Button. They differ only in the last three integer
 * arguments.
 */
package app.favorite.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentWrapper implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final B0.Modifier2 modifier;
    public final boolean enabled;
    public final b0.InteractionSource interactionSource;
    public final ButtonStyle style;
    public final Mb.ContentSlot rowBody;

    public ButtonContentWrapper(Function0 onClick, B0.Modifier2 modifier, boolean enabled, b0.InteractionSource interactionSource, ButtonStyle buttonStyle, Mb.ContentSlot rowBody, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.style = buttonStyle;
        this.rowBody = rowBody;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Masking the change flags with 11 gives 2 when no input changed; if the composer
                // also allows skipping, the whole group is skipped and the previous output is
                // kept.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonColors colors = app.calvonor.ButtonColorDefaults.rememberPrimaryColors(composer);
                    // The literal false and null arguments are the same for both kinds; only the
                    // captured fields and the trailing integers change between the two calls.
                    P0.ButtonKt.Button(onClick, colors, modifier, enabled, false, interactionSource, null, style, false, null, rowBody, composer, 100663296, 0, 592);
                }
                // Returns Unit whether the group ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ButtonColors colors = app.calvonor.ButtonColorDefaults.rememberPrimaryColors(composer2);
                    P0.ButtonKt.Button(onClick, colors, modifier, enabled, false, interactionSource, null, style, false, null, rowBody, composer2, 0, 0, 848);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
