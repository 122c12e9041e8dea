package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a box, under the name that compiled layouts read it by. */
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        layoutpolicies.BoxPolicies.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
