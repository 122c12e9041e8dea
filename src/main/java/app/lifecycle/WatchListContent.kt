/*
 * Lays out the lazy column's rows in a fixed order: three static rows, the pager-bound tabs, a
 * static row, the header, another static row, one row per watch, an Add row and a closing static
 * row. Because it is a Function1 over LazyListScope, an instance can be passed directly as
 * LazyColumn content.
 */
package app.lifecycle

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.messenger.contracts.ItemsListState
import app.messenger.contracts.NormeVioState
import app.model.shared.NormeVioType
import com.branerix.mobile.model.api.response.NormeVioItemDto
import lorsanex.ui.CollectionPagerState

class WatchListContent(
    val sortedWatches: List<NormeVioItemDto>,
    val pagerState: CollectionPagerState,
    val state: NormeVioState,
    val onAction: (Any) -> Unit,
    val enabled: Boolean,
    val selectedType: NormeVioType,
    val listState: ItemsListState,
    val listItemModifier: Modifier,
    val selectedId: Long,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(content = CurrencyFormContent.firstItem)
        lazyColumn.item(content = CurrencyFormContent.secondItem)
        lazyColumn.item(content = CurrencyFormContent.thirdItem)
        lazyColumn.item {
            NormeVioTabs(pagerState, state, onAction)
        }
        lazyColumn.item(content = CurrencyFormContent.afterTabsItem)
        lazyColumn.item {
            NormeVioHeader(sortedWatches, enabled, selectedType, listState, onAction)
        }
        lazyColumn.item(content = CurrencyFormContent.beforeWatchesItem)

        // Watch rows are keyed by normeVioItemId, so ids must be unique within sortedWatches or
        // Compose rejects the duplicate key. An empty list puts the Add row right after the
        // pre-watches row.
        sortedWatches.forEachIndexed { _, watch ->
            lazyColumn.item(key = watch.normeVioItemId) {
                NormeVioItem(
                    listItemModifier,
                    enabled,
                    selectedId,
                    watch,
                    onAction,
                    sortedWatches,
                )
            }
        }

        // The String key Add can never equal a Long item id, so it never collides with a watch
        // row's key.
        lazyColumn.item(key = "Add") {
            AddWatchItem(listItemModifier, enabled, onAction, selectedId)
        }
        lazyColumn.item(content = CurrencyFormContent.lastItem)
    }
}
