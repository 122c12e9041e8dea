package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A length given as a Dp, or as its value in dp (a Float, as compiled calls pass it). */
private fun Any.toDp(): Dp = if (this is Dp) this else (this as Number).toFloat().dp

/** The arrangements. */
object m_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.Vertical = Arrangement.Bottom
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toDp())

    @JvmStatic
    fun h(space: Any, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.toDp(), alignment)

    @JvmStatic
    fun i(space: Any, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.toDp(), alignment)
}

typealias d0_2 = androidx.compose.foundation.layout.PaddingValues
typealias e0_2 = androidx.compose.foundation.layout.PaddingValues
typealias l0_2 = androidx.compose.foundation.layout.RowScope

/** Padding values of the four sides, each a Dp or its value in dp. */
fun e0_2(start: Any, top: Any, end: Any, bottom: Any): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.toDp(), top.toDp(), end.toDp(), bottom.toDp())

/** weight in a row. */
fun androidx.compose.foundation.layout.RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
    modifier.weight(weight, fill)
