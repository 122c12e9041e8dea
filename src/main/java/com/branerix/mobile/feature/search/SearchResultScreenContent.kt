/*
 * Collects the view model's UI state and the favourites held by its notepad repository, then
 * branches on the state's type: results, empty search, failure, or nothing for any other state.
 * Paging comes from a snapshot flow over the list's layout that sends LoadMore through onAction.
 * Sorting reads the current sortorder parameter and sends SortOrderSelect. The alert bus's state
 * is collected separately and drawn after the branch, so its overlay is composed in every state,
 * including the states that draw nothing.
 */
package com.branerix.mobile.feature.search

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ActionHandlingContent
import app.emptyresults.SearchEmptyResults
import app.marker.DidYouMeanClick
import app.marker.EmptySearch
import app.marker.FailureNoContent
import app.marker.SearchContent
import app.search2.SearchViewModel
import app.search5.WatchItem
import app.ui7.ComposeHelpers
import app.ui.placeholder.loadingPlaceholder
import coil.compose.AsyncImage
import com.branerix.mobile.feature.search.model.LoadMore
import com.branerix.mobile.feature.search.model.SortOrderSelect
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.search.SearchSortModeDo
import com.branerix.mobile.model.util.getParam
import localization.LocalTranslations
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The results of the view model's search: the listings in a column (placeholders while a page
 * loads), the next page requested once the last row comes into view; an empty search shows the
 * no-results state with its did-you-mean, a failure shows its messages; the search field's overlay
 * lies over them while the field is open. A tap on a listing opens it, its heart toggles it as a
 * favourite; both with the search's hash and the listing's position. The sort button opens the sort
 * sheet on the order of the search's parameters; a picked order searches again in it.
 */
@Composable
fun SearchResultScreenContent(
    viewModel: SearchViewModel,
    onItemClick: (Long, String?, Int) -> Unit,
    onCarouselItemClick: (Long) -> Unit,
    onFavoriteWatch: (Long, String?, Int?) -> Unit,
    onModelClick: (SearchParameters) -> Unit,
    onFilterClick: () -> Unit,
    onOpenWebView: (Uri) -> Unit,
    onOpenExternalBrowser: (Uri) -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Favourites are collected outside the branch, so the hearts on the results and the selected
    // ids of the empty state follow the same set.
    val favourites by viewModel.notepadRepository.favoritesState.collectAsState()
    when (val current = state) {
        is SearchContent -> {
            // The hash is null when any link of this chain is null; listings then open and toggle
            // favourites with a null hash.
            val searchHash = current.resultInfo?.searchResult?.analytics?.searchHash
            val listState = rememberLazyListState()
            // The effect is keyed on listState, so the collector starts once per list state and
            // does not restart on each recomposition.
            LaunchedEffect(listState) {
                // Pairs the index of the last visible row with the row count. With 20 rows and row
                // 19 visible, the pair is (19, 20) and LoadMore is sent. distinctUntilChanged
                // stops it firing again while the pair is unchanged. A new page raises the count,
                // so reaching the new last row fires again. An empty list (count 0) or no visible
                // row never fires.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index to listState.layoutInfo.totalItemsCount }
                    .distinctUntilChanged()
                    .filter { (last, total) -> last != null && total > 0 && last == total - 1 }
                    .collect { viewModel.onAction(LoadMore) }
            }
            // Whether the sort sheet shows lives only in composition; remember keeps the flag
            // across recompositions of this branch.
            var sortSheetOpen by remember { mutableStateOf(false) }
            if (sortSheetOpen) {
                // The order is read each time the sheet composes. A missing sortorder, or one
                // matching no SearchSortModeDo value, falls back to ByRelevance as the selected
                // mode.
                val sortOrder = viewModel.searchParameters().getParam<Int>("sortorder")
                // Both a pick and a close set the flag to false first; a pick then sends the
                // chosen mode's value as SortOrderSelect.
                ComposeHelpers.SortSheet(
                    selectedSearchSortMode = SearchSortModeDo.entries.firstOrNull { it.value == sortOrder } ?: SearchSortModeDo.ByRelevance,
                    onOptionClick = { mode ->
                        sortSheetOpen = false
                        viewModel.onAction(SortOrderSelect(mode.value))
                    },
                    onClose = { sortSheetOpen = false },
                )
            }
            Column(Modifier.fillMaxSize()) {
                // The row is aligned to the column's end, so the sort and filter buttons sit at
                // the trailing edge above the list.
                Row(Modifier.align(Alignment.End)) {
                    TextButton(onClick = { sortSheetOpen = true }) {
                        Text(LocalTranslations.current.translate("common.sort-by"))
                    }
                    IconButton(onClick = onFilterClick) {
                        Icon(Icons.Filled.List, contentDescription = null)
                    }
                }
                LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
                    // Keys come from each item's key(), so rows keep their identity when a page is
                    // appended. position is the index in the whole list and goes with the hash to
                    // both the tap and the heart callbacks.
                    itemsIndexed(current.items, key = { _, item -> item.key() }) { position, item ->
                        if (item is WatchItem) {
                            val watch = item.watch
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { onItemClick(watch.id, searchHash, position) }
                                    .padding(8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                AsyncImage(
                                    model = watch.imageUrl,
                                    contentDescription = watch.title,
                                    contentScale = ContentScale.Crop,
                                    modifier = Modifier.size(96.dp),
                                )
                                Column(Modifier.weight(1f)) {
                                    Text(watch.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
                                    watch.price?.let { Text(it) }
                                }
                                // The heart's look comes from the repository's favourites, matched
                                // by id, so it follows changes to that set. The tap only calls
                                // onFavoriteWatch and leaves the toggling to the caller.
                                IconButton(onClick = { onFavoriteWatch(watch.id, searchHash, position) }) {
                                    Icon(
                                        if (favourites.any { it.id == watch.id }) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                        contentDescription = null,
                                    )
                                }
                            }
                        } else {
                            // Any item that is not a WatchItem draws a 96 dp loading placeholder,
                            // the same height as a listing's image.
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                                    .height(96.dp)
                                    .loadingPlaceholder(true)
                            )
                        }
                    }
                }
            }
        }
        is EmptySearch -> SearchEmptyResults(
            didYouMean = current.didYouMean,
            items = emptyList<Any>(),
            selectedIds = favourites.map { it.id }.toSet(),
            enabled = false,
            paddingValues = PaddingValues(),
            onFreeBannerClick = { viewModel.onAction(DidYouMeanClick(current.didYouMean)) },
            onItemClick = {},
            onCarouselItemClick = { onCarouselItemClick(it as Long) },
            onFavoriteClick = { onFavoriteWatch(it as Long, null, null) },
            onFilterClick = onFilterClick,
        )
        is FailureNoContent -> {
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Center) {
                // Each global error is shown through its htmlText's value, one line per error.
                current.errorData.global.forEach { Text(it.htmlText.value) }
            }
        }
        else -> Unit
    }
    // The search field's overlay over the results: its suggestions while typing, its home.
    val field by viewModel.alertBus.uiState.collectAsState()
    // Drawn after the state branch, so it lies over whichever layout was drawn. Its actions go
    // back to the alert bus, not to the view model's onAction.
    ActionHandlingContent(field) { viewModel.alertBus.onAction(it) }
}
