package U0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

fun Measurable.b(constraints: Constraints): Placeable = measure(constraints)

/** The placed width. */
val androidx.compose.ui.layout.Placeable.c: Int get() = width

/** The placed height. */
val androidx.compose.ui.layout.Placeable.d: Int get() = height

/** The size, packed with the width in the upper 32 bits and the height in the lower. */
fun androidx.compose.ui.layout.LayoutCoordinates.K(): Long =
    (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** Places placeable relative to the layout direction, at zero z-index. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.h(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    placeable.placeRelative(x, y)

/** Places placeable at x, y, whatever the layout direction. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.d(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    placeable.place(x, y)

/** Places placeable relative to the layout direction, in a graphics layer of its own. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.j(placeable: androidx.compose.ui.layout.Placeable, x: Int, y: Int) =
    placeable.placeRelativeWithLayer(x, y)

/** Places placeable relative to the layout direction at a packed IntOffset. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.f(placeable: androidx.compose.ui.layout.Placeable, position: Long) =
    placeable.placeRelative(androidx.compose.ui.unit.IntOffset(position.shr(32).toInt(), position.toInt()))

/** Places placeable at a packed IntOffset, whatever the layout direction. */
fun androidx.compose.ui.layout.Placeable.PlacementScope.i(placeable: androidx.compose.ui.layout.Placeable, position: Long) =
    placeable.place(androidx.compose.ui.unit.IntOffset(position.shr(32).toInt(), position.toInt()))
