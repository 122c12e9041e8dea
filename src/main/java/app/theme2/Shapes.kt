package app.theme2

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Shape

/**
 * The corner shapes of the style guide, from the smallest radius to the largest.
 */
@Immutable
class Shapes(
    val small: Shape,
    val medium: Shape,
    val large: Shape,
    val extraLarge: Shape,
)
