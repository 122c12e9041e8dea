package layoutpolicies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The arrangements of the layouts. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** The measure policy of a box. */
object BoxPolicies {
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        c0.s_2.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** The measure policy of a column. */
object ColumnPolicies {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        c0.z_2.columnMeasurePolicy(arrangement, alignment, composer)
}

/** The measure policy of a row. */
object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        c0.k0_2.rowMeasurePolicy(arrangement, alignment, composer)
}
