package ripple

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** A border stroke's settings: whether it is drawn, its width (NaN for the default) and its colour. */
class InteractionState(
    val enabled: Boolean,
    val width: Float,
    private val colorState: State<Color>,
) {
    val color: Color get() = colorState.value
}
