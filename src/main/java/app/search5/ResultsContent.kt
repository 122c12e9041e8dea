/*
 * Lays out a search results screen as a column: a header section followed by a lazy vertical grid.
 * The class is a composable function object that takes a NestedScrollConnection and applies it to
 * the whole column. The header shows a ListSection with quick filters when SearchResultInfo is
 * present and a placeholder section otherwise. The grid scrolls back to the first item whenever
 * the keys of the leading results change. onSortClick is shared by the header callbacks and the
 * grid content, so every user action from this screen flows into that one handler.
 */
package app.search5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.events.UserActionCallback
import app.grid.GridContent
import app.handlers.UserActionHandler
import app.marker.MarkerEvent
import app.marker.SearchContent
import app.marker.SearchResultInfo
import app.theme.AppColors
import app.theme2.Dimens
import app.ui.compose7.ListSection
import app.ui.compose7.ListSectionPlaceholder
import com.branerix.mobile.model.api.response.QuickFilter
import com.branerix.mobile.model.domain.PriceFormat

/**
 * listStore is the grid's scroll state and gridState holds the column layout, despite their names.
 */
class ResultsContent(
    private val header: SearchResultInfo?,
    private val results: SearchContent,
    private val listStore: LazyGridState,
    private val gridState: GridCells,
    private val onSortClick: (MarkerEvent) -> Unit,
    private val scrollState: State<Int>,
    private val viewMode: PriceFormat,
    private val hasFilters: Boolean,
    private val selectedIds: Set<String>
) : @Composable (NestedScrollConnection) -> Unit {
    @Composable
    public override fun invoke(
        connection: NestedScrollConnection
    ) {
        // Scroll events from the column's children, such as the grid, reach the passed connection
        // through this modifier.
        val sortOptions: Modifier =
            Modifier.nestedScroll(connection)
        Column(modifier = sortOptions) {
            val searchResultInfo: SearchResultInfo? = header
            val sortOptionsOrNull: List<QuickFilter>? = searchResultInfo?.quickFilter
            // Starts at 1f and is replaced by a fresh state whenever the quick filter list changes
            // by equality, including going from null to a list.
            val expandProgress = remember(sortOptionsOrNull) { mutableFloatStateOf(1f) }
            // Padding is applied before background, so the background covers only the area inside
            // the padding.
            val sectionModifier: Modifier = Modifier
                .padding(
                    start = Dimens.current.small,
                    top = Dimens.current.verticalInset,
                    bottom = Dimens.current.gutter,
                )
                .fillMaxWidth()
                .background(AppColors.current.background)
            // The elvis branch is taken only when header is null, because ListSection returns Unit
            // rather than null.
            searchResultInfo?.let { info ->
                val quickFilterListState = rememberLazyListState()
                // Both wrappers are keyed on onSortClick and forward to it, differing only in the
                // number passed alongside.
                val onFilterClick = remember(onSortClick) { UserActionCallback(onSortClick, 16) }
                val onQuickFilterClick = remember(onSortClick) { UserActionHandler(onSortClick, 26) }
                ListSection(
                    sectionModifier,
                    info.brandAndModelPageInfo,
                    info.quickFilter,
                    quickFilterListState,
                    expandProgress,
                    onFilterClick,
                    onQuickFilterClick,
                )
            } ?: ListSectionPlaceholder(sectionModifier)
            // Scroll back to the top whenever the first result keys change
            val firstItemKeys = results.items.take(10).map { adapterWatchItem ->
                adapterWatchItem.key()
            }
            // The effect also runs on first composition. It restarts only when the list of up to
            // ten keys changes by equality. For example, appending results beyond the tenth leaves
            // the keys equal and keeps the scroll position, while replacing the first result
            // triggers a scroll to 0.
            LaunchedEffect(keys = arrayOf(firstItemKeys)) {
                listStore.scrollToItem(0)
            }
            // Uses the same listStore that the effect above scrolls.
            LazyVerticalGrid(
                columns = gridState,
                modifier = Modifier.padding(top = Dimens.current.verticalInset),
                state = listStore,
                contentPadding = PaddingValues(horizontal = Dimens.current.small),
                verticalArrangement = Arrangement.spacedBy(Dimens.current.small),
                horizontalArrangement = Arrangement.spacedBy(Dimens.current.gutter),
                content = GridContent(scrollState, viewMode, hasFilters, onSortClick, selectedIds),
            )
        }
    }
}
