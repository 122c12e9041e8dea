/*
 * Runs a composable block with localContentColor set to a stored colour, so content inside reads
 * that colour as its content colour.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.core.ComposeRuntime;
import app.compose.core.ProvidableLocal;
import app.compose.runtime.ComposableBlock;
import app.theme2.ContentColors;
import app.ui.graphics.ComposeColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContent implements Function2 {
    public final long colorValue;
    public final float alpha;
    public final Function2 content;

    public ColoredContent(long j, ComposableBlock function2) {
        this.colorValue = j;
        // Alpha is fixed at 1.0F here, so no constructor lets a caller choose a different alpha.
        this.alpha = 1.0F;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // When the changed bits masked by 0xb equal 2 and the composer allows skipping, the body
        // is skipped and its previous output is kept.
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableLocal contentColorLocal = ContentColors.localContentColor;
            long colorValue = this.colorValue;
            // withAlpha combines the stored colour with alpha, which is always 1.0F, before it is
            // provided.
            long color = ComposeColor.withAlpha(this.alpha, colorValue);
            ComposeRuntime.provideLocal(contentColorLocal.provides(new ComposeColor(color)), this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
