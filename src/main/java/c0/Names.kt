package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** The spaced arrangements, their space given as a Dp or a float in dp. */
object m_2 {
    @JvmStatic
    fun spacedBy(space: Any): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dpOf(space))

    @JvmStatic
    fun spacedBy(space: Any, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(dpOf(space), alignment)

    @JvmStatic
    fun spacedBy(space: Any, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(dpOf(space), alignment)
}

/** Padding values of the four sides, in dp. */
fun e0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Padding values of the four sides, each a Dp or a float in dp. */
fun e0_2(start: Any, top: Any, end: Any, bottom: Any): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(dpOf(start), dpOf(top), dpOf(end), dpOf(bottom))

private fun dpOf(value: Any): androidx.compose.ui.unit.Dp =
    if (value is androidx.compose.ui.unit.Dp) value else (value as Number).toFloat().dp

/** weight in a row. */
fun androidx.compose.foundation.layout.RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean): androidx.compose.ui.Modifier =
    modifier.weight(weight, fill)
