/*
 * Gives Java callers Compose's row measure policy for an arrangement and vertical alignment in the
 * current composition.
 */
package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The row measure policy. */
public final class k0_2 {
    private k0_2() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The trailing 0 passes no changed-state hints, so Compose compares the arguments itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
