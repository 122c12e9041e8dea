/*
 * Gives Compose's layout arrangements short names in this package. Its column measure policy
 * passes its arguments unchanged to another function and returns that policy.
 */
package foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement

/**
 * Arranges children along a row.
 */
typealias HorizontalArrangement = LayoutArrangement.Horizontal
/**
 * Works for both rows and columns, as spacedBy's result does.
 */
typealias SpacedArrangement = LayoutArrangement.HorizontalOrVertical

/** The arrangements of the layouts. */
object Arrangement {
    /**
     * Places a row's children from its start edge.
     */
    @JvmField val start: LayoutArrangement.Horizontal = LayoutArrangement.Start
    /**
     * Places a column's children from its top.
     */
    @JvmField val top: LayoutArrangement.Vertical = LayoutArrangement.Top

    /** Children spaced [space] apart. */
    @JvmStatic
    fun spacedBy(space: Dp): LayoutArrangement.HorizontalOrVertical = LayoutArrangement.spacedBy(space)
}

/** The column measure policy. */
object ColumnLayout {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: LayoutArrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer): MeasurePolicy =
        c0.z_2.columnMeasurePolicy(arrangement, alignment, composer)
}
