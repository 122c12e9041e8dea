/*
 * Composable callback that draws one of four line-style composables with a stored modifier, size,
 * offset, flags and count. Both constructors fill the same fields and differ only in whether size
 * or offset comes second, and kind picks the target at invoke time.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    // Selects which line composable invoke() draws.
    public final int kind;
    public final ui.Modifier2 content;
    public final float size;
    public final long offset;
    public final int flags;
    public final int count;

    public ContentLambda3(final ui.Modifier2 content, final float size, final long offset, final int flags, final int count, final int kind) {
        this.kind = kind;
        this.content = content;
        this.size = size;
        this.offset = offset;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Same fields as the first constructor, for callers that pass offset before size.
     */
    public ContentLambda3(final ui.Modifier2 content, final long offset, final float size, final int flags, final int count, final int kind) {
        this.kind = kind;
        this.content = content;
        this.offset = offset;
        this.size = size;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final runtime.Composer composer =  (runtime.Composer) $composer;
        final int changed =  ((Number) $changed).intValue();
        // Bit 0 is forced on in the saved flags before updateChangedFlags, and that value goes to
        // whichever composable is drawn.
        var localVal = runtime.ComposerKt.updateChangedFlags(this.flags | 1);
        switch (kind) {
            case 0:
                app.store.ComposeUtils.SpacerLine(this.size, localVal, this.count, this.offset, this.content, composer);
                return Unit.INSTANCE;
            case 1:
                app.store.ComposeUtils.VerticalSpacerLine(this.size, localVal, this.count, this.offset, this.content, composer);
                return Unit.INSTANCE;
            case 2:
                separators.SeparatorKt.Separator(this.size, localVal, this.count, this.offset, this.content, composer);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, for example 3 or -1, falls through to Line.
            default:
                LineKt.Line(this.size, localVal, this.count, this.offset, this.content, composer);
                return Unit.INSTANCE;
        }
    }
}
