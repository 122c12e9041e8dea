/*
 * Gives Java callers Compose's column measure policy for an arrangement and horizontal alignment
 * in the current composition.
 */
package c0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The column measure policy. */
public final class z_2 {
    private z_2() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The trailing 0 passes no changed-state hints, so Compose compares the arguments itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
