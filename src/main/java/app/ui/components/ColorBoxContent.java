/*
 * Wraps a call to CarouselAnimations.ShimmerBox as a two-argument function, so the box can be
 * composed again later with the width, modifier and colours captured here.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.core.ComposeRuntime;
import app.ui.modifier.Modifier3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorBoxContent implements Function2 {
    public final float width;
    public final Modifier3 modifier;
    public final long color;
    public final long contentColor;
    public final int changed;

    public ColorBoxContent(float f, Modifier3 modifier3, long j, long j2, int i) {
        this.width = f;
        this.modifier = modifier3;
        this.color = j;
        this.contentColor = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The composer comes from the first argument. The second argument is read but not used,
        // and the stored changed flags, with bit 0 set, go through updateChangedFlags.
        CarouselAnimations.ShimmerBox(this.width, this.modifier, this.color, this.contentColor, (ComposeContext) obj, ComposeRuntime.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
