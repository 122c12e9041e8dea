/*
 * Composable body for a button surface. It decides whether the button accepts clicks, picks the
 * container colour from the enabled and loading flags, and draws a Surface whose content is a
 * remembered lambda that reacts to loading. The content colour comes from the state handed to the
 * constructor, not from colors. The flags, colours, style, size and content slot are passed
 * unchanged to ButtonLoadingContent.
 */
package app.favorite.ui;

import H0.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import p0.ObservableState;

public final class ButtonLayout implements Function2 {
    public final Function0 onClick;
    public final B0.Modifier2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final Shape shape;
    public final ButtonColors colors;
    public final Y.BorderStroke border;
    public final b0.InteractionSource interactionSource;
    public final ObservableState contentColorState;
    public final ButtonStyle style;
    public final float size;
    public final boolean alternate;
    public final Mb.ContentSlot content;

    public ButtonLayout(Function0 function0, B0.Modifier2 modifier, boolean enabled, boolean loading, Shape shape, ButtonColors buttonColors, Y.BorderStroke border, b0.InteractionSource interactionSource, MutableState mutableState, ButtonStyle buttonStyle, float size, boolean alternate, Mb.ContentSlot contentSlot) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.shape = shape;
        this.colors = buttonColors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.contentColorState = mutableState;
        this.style = buttonStyle;
        this.size = size;
        this.alternate = alternate;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When nothing changed and skipping is allowed, recomposition reuses the previous surface.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean loading = this.loading;
            boolean enabled = this.enabled;
            // Clicks are accepted only when the button is enabled and not loading; for example,
            // enabled=true with loading=true gives false, so a loading button ignores taps.
            boolean clickable = enabled && !loading;
            // active is clickable as an int, so a loading button also gets the disabled container
            // colour.
            int active = !enabled || loading ? 0 : 1;
            ButtonColors colors = this.colors;
            composer.startReplaceGroup(-519013565);
            long l = active != 0 ? colors.containerColor : colors.disabledContainerColor;
            // Remembered updated state keeps the container colour holder stable across
            // recompositions, while its value follows the flags.
            ObservableState containerState = ComposerKt.rememberUpdatedState(new H0.Color3(l), composer);
            composer.endGroup(false);
            long containerColor = ((H0.Color3) containerState.getValue()).value;
            long contentColor = ((H0.Color3) this.contentColorState.getValue()).value;
            // The fixed key lets the same lambda instance be reused across recompositions; loading
            // and enabled are captured again because the inner content crossfades on loading.
            app.compose.runtime.ComposableLambda lambda = app.compose.runtime.ComposableLambdas.rememberComposableLambda(composer, -1674646669, new ButtonLoadingContent(this.loading, this.style, this.size, this.colors, this.enabled, this.alternate, this.content));
            // Surface receives clickable rather than enabled, so a loading button has clicks
            // disabled even when it is enabled.
            F.SurfaceKt.Surface(this.onClick, this.modifier, clickable, this.shape, containerColor, contentColor, 0.0F, 0L, this.border, this.interactionSource, lambda, composer, 0, 192);
        }
        return Unit.INSTANCE;
    }
}
