package q1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

typealias e_2 = Dp

/** The packed value of the offset. */
val IntOffset.a: Long get() = packedValue

/** The packed zero offset. */
val IntOffset.Companion.b: Long get() = IntOffset.Zero.packedValue

/** The largest width of packed constraints. */
fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth

/** The largest height of packed constraints. */
fun Constraints.Companion.maxHeight(packed: Long): Int = Constraints(packed).maxHeight

/** A Dp of [value] dp, as compiled calls make it from a whole number. */
fun e_2(value: Int): Dp = Dp(value.toFloat())
