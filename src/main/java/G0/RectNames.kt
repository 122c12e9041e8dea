package G0

import androidx.compose.ui.geometry.Rect

/** The packed center of the rect. */
fun Rect.b(): Long = center.packedValue
