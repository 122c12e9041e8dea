/*
 * Reports whether a lazy grid or list shows items near its end, called as a boolean function. Type
 * 0 casts the state to LazyGridState and any other type casts it to LazyListState, so a state of
 * the wrong kind throws ClassCastException.
 */
package app.ui.common

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

class ScrollStateCheck(
    private val lazyState: ScrollableState,
    private val lazyColumnItemsCount: Int,
    private val type: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (type) {
            // True when the last visible index exceeds the total minus lazyColumnItemsCount,
            // floored at 0. With 50 items and a count of 10, index 41 or later must be visible.
            0 -> {
                val gridState = this.lazyState as LazyGridState
                val layoutInfo = gridState.layoutInfo
                (layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >
                        (layoutInfo.totalItemsCount - lazyColumnItemsCount).coerceAtLeast(0)
            }

            else -> {
                // True only when the last visible index equals lazyColumnItemsCount exactly. With
                // nothing visible, the -1 fallback never matches a non-negative count.
                val listStateInfo = (this.lazyState as LazyListState).layoutInfo
                (listStateInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) == this.lazyColumnItemsCount
            }
        }
    }
}
