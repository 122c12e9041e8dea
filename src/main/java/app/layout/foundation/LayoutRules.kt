/*
 * Gathers the box and column measure policies and the top arrangement as JVM statics, each
 * forwarding its arguments unchanged to the c0 helpers. ContentInsets is only another name for
 * Compose's PaddingValues.
 */
package app.layout.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias ContentInsets = PaddingValues

/** The arrangements of the layouts. */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

/** The measure policy of a box. */
object BoxRules {
    /**
     * propagateMinConstraints is passed on as given, together with the alignment and the composer.
     */
    @JvmStatic
    fun boxRule(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        c0.s_2.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** The measure policy of a column. */
object ColumnRules {
    /**
     * This forwards to the same function as ColumnLayout.measurePolicy in app.layout, so both
     * return the policy for equal arguments.
     */
    @JvmStatic
    fun columnRule(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        c0.z_2.columnMeasurePolicy(arrangement, alignment, composer)
}
