/*
 * Composes one of two empty-state views, chosen by variant, and passes on the stored flag and
 * changed bits.
 */
package app.ui.components;

import app.compose.core.ComposeContext;
import app.compose.core.ComposeRuntime;
import app.defaults.EstimatedWorthSections;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final int variant;
    public final boolean flag;
    public final int changed;

    /**
     * Parameter order differs from field order: the first int is changed, the second is variant,
     * and the boolean is flag.
     */
    public ToggleContent(int i, int i2, boolean z) {
        this.variant = i2;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        // Bit 0 is set in the stored changed value before updateChangedFlags.
        int changedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                WatchListScreens.EmptyWatchList(changedFlags, composer, this.flag);
                return Unit.INSTANCE;
            // Any variant other than 0 shows EstimatedWorthSections.noEstimationMessage.
            default:
                EstimatedWorthSections.noEstimationMessage(changedFlags, composer, this.flag);
                return Unit.INSTANCE;
        }
    }
}
