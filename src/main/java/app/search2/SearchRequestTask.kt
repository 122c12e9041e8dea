package app.search2

import app.analytics.SearchHistoryViewModel
import app.di.translations
import app.marker.EmptySearch
import app.marker.FailureNoContent
import app.marker.ListingState
import app.marker.SearchContent
import app.marker.SearchResultInfo
import app.marker.SearchStatus
import app.search5.WatchItem
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.StringKeyMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * One search request of the view model and its outcome. A further page ([keepExisting]) goes below
 * the listings shown; any other search replaces them. A new search takes the parameters and the
 * description that the server answers with. An error on a further page keeps the listings shown
 * and only drops the placeholders.
 */
class SearchRequestTask(
    val viewModel: SearchViewModel,
    val params: SearchParameters,
    val isNewSearch: Boolean,
    val keepExisting: Boolean,
    val currentState: ListingState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val searchApi = (viewModel.searchRepository as SearchHistoryViewModel).searchApi
        val shown = (currentState as? SearchContent)?.takeIf { keepExisting }
        when (val result = searchApi.searchProducts(StringKeyMap(params.toMap()))) {
            is RequestResult.SuccessResult -> {
                val response = result.data
                if (isNewSearch) {
                    viewModel._searchParamsState.value = response.searchParameters
                    viewModel._searchTextState.value = response.description
                }
                val listings = response.watches.orEmpty().map { WatchItem(it) }
                viewModel._uiState.value = if (shown == null && listings.isEmpty()) {
                    EmptySearch(response.didYouMean ?: "")
                } else {
                    SearchContent(
                        SearchStatus.Results,
                        shown?.withoutExcludedItems()?.items.orEmpty() + listings,
                        SearchResultInfo(
                            response.brandAndModelPageInfo,
                            response.selectedFilterCount,
                            response.quickFilter,
                            response.paging?.total,
                            (shown?.resultInfo?.pagesLoaded ?: 0) + 1,
                            response,
                        ),
                    )
                }
            }
            is RequestResult.ErrorResult -> {
                viewModel._uiState.value = shown?.withoutExcludedItems()
                    ?: FailureNoContent(result.toErrorData(viewModel.localizationRepository.translations))
            }
        }
    }
}

/**
 * The first search of the view model: once its results are shown, the list view is tracked, since
 * the screen was attached while they were still loading.
 */
class InitialLoadTask(
    val viewModel: SearchViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.uiState.first { it !is SearchContent || it.status == SearchStatus.Results }
        if (loaded is SearchContent) {
            viewModel.trackListView(viewModel.currentResultInfo(), viewModel.searchParameters())
        }
    }
}

/**
 * Follows the session: after each login or logout the current search runs again, so the listings
 * shown match the session.
 */
class StateUpdatesTask(
    val viewModel: SearchViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sessionState.drop(1).collect {
            viewModel.performSearch(viewModel.searchParameters(), false)
        }
    }
}
