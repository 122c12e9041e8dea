/*
 * Composable body placed inside the button surface. It crossfades on the loading flag, and the
 * shown content is built by SelectionButtonContent from the same style, size, colours, enabled
 * flag, alternate flag and content slot.
 */
package app.favorite.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonLoadingContent implements Function2 {
    public final boolean loading;
    public final ButtonStyle style;
    public final float size;
    public final ButtonColors colors;
    public final boolean enabled;
    public final boolean alternate;
    public final Mb.ContentSlot content;

    public ButtonLoadingContent(boolean loading, ButtonStyle buttonStyle, float size, ButtonColors buttonColors, boolean enabled, boolean alternate, Mb.ContentSlot contentSlot) {
        this.loading = loading;
        this.style = buttonStyle;
        this.size = size;
        this.colors = buttonColors;
        this.enabled = enabled;
        this.alternate = alternate;
        this.content = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The boxed loading flag is the crossfade target, so flipping it animates between the
            // two looks. The content is wrapped to its own size, and the string labels the
            // transition. The fixed key lets the inner lambda be reused across recompositions.
            Ac.UiUtils.CrossfadeContent(Boolean.valueOf(this.loading), androidx.compose.foundation.layout.d_2.wrapContentSize(B0.ModifierCompanion.INSTANCE, null, 3), null, "Button loading state", app.compose.runtime.ComposableLambdas.rememberComposableLambda(composer, -118237646, new SelectionButtonContent(this.style, this.size, this.colors, this.enabled, this.alternate, this.content)), composer, 27696, 4);
        }
        return Unit.INSTANCE;
    }
}
