@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package V7

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.unit.dp

/** How far the indicator has been pulled. */
fun PullRefreshState.a(): Float = position

/** The pull distance at which a release refreshes. */
fun PullRefreshState.b(): Float = threshold

/** The sizes of the refresh indicator's arc and arrow. */
object f_2 {
    /** The arc's radius. */
    val ArcRadius = 5.5.dp

    /** The arc's stroke width. */
    val StrokeWidth = 2.5.dp

    /** The arrow's width. */
    val ArrowWidth = 10.dp

    /** The arrow's height. */
    val ArrowHeight = 5.dp
}
