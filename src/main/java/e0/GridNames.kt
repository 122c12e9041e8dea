package e0

/** The grid state remembered at this point of the composition, starting at the first item. */
object H_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberLazyGridState(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer): androidx.compose.foundation.lazy.grid.LazyGridState {
        val remembered: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.lazy.grid.LazyGridState =
            { androidx.compose.foundation.lazy.grid.rememberLazyGridState() }
        return (remembered as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.lazy.grid.LazyGridState)(composer, 0)
    }
}

/** Lazy grids called with an explicit composer, and grid span helpers. */
object n_2 {
    /** The span of an item that takes [span] cells of its line. */
    fun GridItemSpan(span: Int): androidx.compose.foundation.lazy.grid.GridItemSpan =
        androidx.compose.foundation.lazy.grid.GridItemSpan(span)

    /** A horizontal grid of [rows]; a null [flingBehavior] keeps the default fling. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun LazyHorizontalGrid(
        rows: androidx.compose.foundation.lazy.grid.GridCells,
        modifier: androidx.compose.ui.Modifier,
        state: androidx.compose.foundation.lazy.grid.LazyGridState,
        contentPadding: androidx.compose.foundation.layout.PaddingValues,
        reverseLayout: Boolean,
        horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val grid: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.lazy.grid.LazyHorizontalGrid(
                rows = rows,
                modifier = modifier,
                state = state,
                contentPadding = contentPadding,
                reverseLayout = reverseLayout,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                flingBehavior = flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                userScrollEnabled = userScrollEnabled,
                content = content,
            )
        }
        (grid as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/** The span that an item's span lambda returns. */
fun d_2(span: androidx.compose.foundation.lazy.grid.GridItemSpan): androidx.compose.foundation.lazy.grid.GridItemSpan = span
