/*
 * Composable callback that draws a bordered button whose colors come from three observable states.
 * When not skipped, it reads those states and builds a 1-unit border in the thumb color. It wraps
 * the content slot in a remembered lambda and passes everything to renderButtonWithContent with
 * the stored click handler and enabled flag.
 */
package app.ui.components;

import app.ui.helpers.ComposeUtilKt;
import app.ui.loading.SwitchingLambda;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchRowContent implements Function2 {
    public final ui.Modifier2 modifier;
    public final float width;
    public final Function0 onClick;
    public final boolean enabled;
    public final graphics.Shape colors;
    public final interaction.ButtonColors shape;
    public final runtime.ObservableState labelColor;
    public final runtime.ObservableState trackColor;
    public final runtime.ObservableState thumbColor;
    public final Function2 content;

    public SwitchRowContent(final ui.Modifier2 modifier, final float width, final Function0 onClick, final boolean enabled, final graphics.Shape colors, final interaction.ButtonColors shape, final runtime.ObservableState labelColor, final runtime.ObservableState trackColor, final runtime.ObservableState thumbColor, final app.compose.runtime.ComposableLambda content) {
        this.modifier = modifier;
        this.width = width;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.labelColor = labelColor;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final runtime.Composer composer =  (runtime.Composer) $composer;
        final int changed =  ((Number) $changed).intValue();
        // Skips only when the changed bits masked with 11 equal 2 and the composer allows
        // skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each state value is a Color3 unwrapped to its raw value. labelColor feeds the first
            // color slot and trackColor the second.
            var sharedColor = ((graphics.Color3) labelColor.getValue()).value;
            // The stored width is used as the height of the modifier.
            var labelModifier = androidx.compose.foundation.layout.d_2.height(modifier, width);
            var switchContentColor = ((graphics.Color3) trackColor.getValue()).value;
            var internalColor = ((graphics.Color3) thumbColor.getValue()).value;
            var internalBorder = UiHelpers.borderStroke(1, internalColor);
            // The content slot is wrapped in a SwitchingLambda of kind 4 and remembered under a
            // fixed key.
            var localVal = app.compose.runtime.ComposableLambdas.rememberComposableLambda(composer, -1837490104, new SwitchingLambda((app.compose.runtime.ComposableLambda) content, 4));
            ComposeUtilKt.renderButtonWithContent(onClick, labelModifier, enabled, colors, sharedColor, switchContentColor, 0.0f, 0L, internalBorder, shape, localVal, composer, 0, 192);
        }
        return Unit.INSTANCE;
    }
}
