package modifiers

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A border of [width] dp in [color] around [shape]. */
fun Modifier.outlined(width: Int, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
