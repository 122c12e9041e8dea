/*
 * Exposes Compose arrangements and the column and row measure policies as JVM fields and static
 * methods, so Java callers reach them without going through a Kotlin object instance. Each policy
 * method passes its arrangement, alignment and composer on unchanged and returns what it gets
 * back.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

/** The arrangements of the layouts. */
object Arrangement {
    /**
     * Start and Top are also the defaults that Compose's Row and Column use when no arrangement is
     * given.
     */
    @JvmField val start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    @JvmField val top: LayoutArrangement.Vertical = LayoutArrangement.Top
}

/** The column measure policy. */
object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: LayoutArrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        c0.z_2.columnMeasurePolicy(arrangement, alignment, composer)
}

/** The row measure policy. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: LayoutArrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        c0.k0_2.rowMeasurePolicy(arrangement, alignment, composer)
}
