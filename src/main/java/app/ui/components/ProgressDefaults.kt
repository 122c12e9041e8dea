package app.ui.components

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The colours and stroke width of the progress indicators, taken from the material defaults.
 */
object ProgressDefaults {
    val indicatorColor: Color
        @Composable get() = ProgressIndicatorDefaults.circularColor

    val trackColor: Color
        @Composable get() = ProgressIndicatorDefaults.circularIndeterminateTrackColor

    val strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth
}
