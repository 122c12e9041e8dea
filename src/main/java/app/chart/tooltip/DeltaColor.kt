package app.chart.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.LocalColors

/** The colour of a change: the theme's success colour for a rise, its error colour for a fall. */
@Composable
fun deltaColor(value: Double): Color = when {
    value > 0 -> LocalColors.current.success
    value < 0 -> LocalColors.current.error
    else -> LocalColors.current.textSecondary
}
