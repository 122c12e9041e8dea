package app.ui.components

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of a surface in its current state. */
class StateColors(val containerColor: Color)

/** A slider at [value] (0 to 1) that reports each move to [onValueChange]. */
@Composable
fun DelayedVisibilityBody(onValueChange: (Float) -> Unit, value: Float) {
    Slider(value = value, onValueChange = onValueChange)
}
