package lorsanex.ui

import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.ui.unit.dp

fun dpToPx(dp: Float): Float {
    // Uses the system display metrics, not a Context's, so per-Context density or configuration
    // overrides are ignored.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
