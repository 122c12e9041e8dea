/*
 * Composable callback that draws one PinDigit from a stored character and enabled state each time
 * the composer invokes it.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CharInputContent implements Function2 {
    public final char value;
    public final boolean enabled;
    public final int flags;

    public CharInputContent(final char value, final boolean enabled, final int flags) {
        this.value = value;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object $composer, final Object $changed) {
        final androidx.compose.runtime.Composer composer =  (androidx.compose.runtime.Composer) $composer;
        final int changed =  ((Number) $changed).intValue();
        // Bit 0 is forced on in the saved flags before updateChangedFlags, so saved flags 4 go in
        // as 5, and that result is what PinDigit receives.
        int localVal = runtime.ComposerKt.updateChangedFlags(this.flags | 1);
        app.camera.capture.ComposeUi.PinDigit(value, enabled, composer, localVal);
        return Unit.INSTANCE;
    }
}
