/*
 * Suspends to scroll a lazy filter row after a selection, judging visibility from the current
 * layout info by matching the filter's buildKey against the item keys. Callers launch it in a
 * coroutine scope after the key-to-index mapping in filters matches the row's items.
 */
package app.ui.chart

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import app.model.shared.ChartFilter
import kotlinx.coroutines.CoroutineScope

// Brings the selected filter fully into view: jumps to it when it is not visible,
// otherwise scrolls by the part of the first or last visible item that is cut off
internal suspend fun CoroutineScope.ChartFilterScrollEffect(
    listState: LazyListState,
    selectedFilter: ChartFilter,
    filters: List<ChartFilter>
) {
    val filterKey = selectedFilter.buildKey()
    // Sorting by index makes first and last the leading and trailing items on screen.
    val visibleItems = listState.layoutInfo.visibleItemsInfo.sortedBy { it.index }
    if (visibleItems.map { it.key }.contains(filterKey).not()) {
        // Jumps so that the selected filter becomes the first visible item.
        listState.scrollToItem(filters.indexOfFirst { it.buildKey() == filterKey })
    } else {
        val firstItem = visibleItems.first()
        val lastItem = visibleItems.last()
        when (filterKey) {
            firstItem.key -> {
                val firstItemOffset = firstItem.offset
                // A negative offset means the item starts before the viewport; for example, offset
                // -24 makes scrollBy(-24) move back 24 pixels.
                if (firstItemOffset < 0) {
                    listState.scroll(MutatePriority.Default) {
                        scrollBy(firstItemOffset.toFloat())
                    }
                }
            }

            lastItem.key -> {
                val lastViewportY = listState.layoutInfo.viewportStartOffset + listState.layoutInfo.viewportEndOffset
                // Example: offset 300 and size 80 against a limit of 360 give an overflow of 20,
                // so the row scrolls forward 20 pixels.
                val lastVisibleItemOverflow = (lastItem.offset + lastItem.size) - lastViewportY
                if (lastVisibleItemOverflow > 0) {
                    listState.scroll(MutatePriority.Default) {
                        scrollBy(lastVisibleItemOverflow.toFloat())
                    }
                }
            }

            else -> {
            }
        }
    }
}
