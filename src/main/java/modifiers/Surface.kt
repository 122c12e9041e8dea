package modifiers

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Draws a surface: a shadow of [elevation] in [shadowColor], then the optional [border] and the
 * [backgroundColor] fill in [shape], and clips the content to the shape.
 */
fun Modifier.surface(
    shape: Shape,
    backgroundColor: Color,
    border: BorderStroke?,
    elevation: Dp,
    shadowColor: Color,
): Modifier = this
    .shadow(elevation, shape, clip = false, ambientColor = shadowColor, spotColor = shadowColor)
    .then(if (border != null) Modifier.border(border, shape) else Modifier)
    .background(backgroundColor, shape)
    .clip(shape)
