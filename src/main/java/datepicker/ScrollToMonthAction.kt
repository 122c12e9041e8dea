/*
 * A no-argument callback: each call launches a coroutine in the given scope that animates the list
 * one item back or forward from its first visible item, with the kind fixed at construction
 * choosing the direction.
 */
package datepicker

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the months list (kinds 0 and 1) or the years list (kinds 2 and 3) by one item.
internal class ScrollToMonthAction constructor(
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
    val kind: Int,
) :
    Function0<Unit> {
    override operator fun invoke() {
        // Kinds 0 and 2 step back; 1 and every other value step forward. With item 5 first
        // visible, kind 0 scrolls to 4 and kind 7 to 6.
        when (kind) {
            0 -> coroutineScope.launch {
                listState.animateScrollToItem(listState.firstVisibleItemIndex - 1)
            }
            1 -> coroutineScope.launch {
                listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)
            }
            2 -> coroutineScope.launch {
                listState.animateScrollToItem(listState.firstVisibleItemIndex - 1)
            }
            else -> coroutineScope.launch {
                listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)
            }
        }
    }
}
