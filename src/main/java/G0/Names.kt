package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** The packed value of the offset. */
val Offset.a: Long get() = packedValue

/** The packed value of the size. */
val Size.a: Long get() = packedValue

/** The x of a packed offset. */
fun Offset.Companion.x(packed: Long): Float = Offset(packed).x

/** The y of a packed offset. */
fun Offset.Companion.y(packed: Long): Float = Offset(packed).y

/** Whether two packed offsets are equal. */
fun Offset.Companion.b(first: Long, second: Long): Boolean = first == second

/** The text of a packed offset. */
fun Offset.Companion.toString(packed: Long): String = Offset(packed).toString()

/** The packed sum of two packed offsets. */
fun Offset.Companion.plus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

/** The width of a packed size. */
fun Size.Companion.width(packed: Long): Float = Size(packed).width

/** The height of a packed size. */
fun Size.Companion.height(packed: Long): Float = Size(packed).height

/** The packed unspecified size. */
val Size.Companion.c: Long get() = Size.Unspecified.packedValue

/** Whether two packed sizes are equal. */
fun Size.Companion.b(first: Long, second: Long): Boolean = first == second

/** The smaller side of a packed size. */
fun Size.Companion.minDimension(packed: Long): Float = Size(packed).minDimension
