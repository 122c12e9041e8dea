/*
 * Reruns PageSnapCalculator on the picker state each time the list's first visible item index
 * changes; collectLatest cancels an unfinished run when a newer index arrives.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ScrollPositionCollector(
    scrollState: LazyListState,
    indicatorState: PickerScrollState,
) {
    // scrollableStateとピッカー選択位置を同期させてpickerのアニメーションを制御する
    snapshotFlow { scrollState.firstVisibleItemIndex }
        .collectLatest { page -> PageSnapCalculator(indicatorState) }
}
