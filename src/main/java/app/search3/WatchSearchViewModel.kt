/*
 * Runs a search screen by turning each SearchAction into a UICapabilityState on uiState, and by
 * emitting finished SearchQuery values on events. Non-blank typing calls startSearch, which
 * cancels the running searchJob and maps each RequestState from the repository flow into a
 * loading, failed or results state. Blank text shows the home suggestions instead. Picking a
 * suggestion or submitting tracks the event, records history, emits a query and then returns to
 * Idle. The mutable searchText and category fields carry over between actions, so Submit, Retry
 * and a type change reuse the last text and type.
 */
package app.search3

import com.branerix.mobile.model.domain.PopularSearchEntry
import com.branerix.mobile.model.domain.SearchHistoryEntry
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.updateWith
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.shared.SearchType
import app.model.shared.SearchTypeParams
import query.SearchQuery
import app.di.FilterState
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.translations
import search.SearchAction
import app.search4.PopularSearch
import app.search4.RecentSearch
import search.LastSearches
import search.PopularSearches
import search.UICapabilityState
import tracking.trackScreen

/**
 * searchRepository supplies history and the search flows, localizationRepository's translations
 * supply error texts, and trackingRepository records screens and events.
 */
class WatchSearchViewModel(
    private val searchRepository: FilterState,
    private val localizationRepository: LocalizationRepository,
    private val trackingRepository: TrackingRepository,
) : BaseViewModel() {

    /**
     * Starts at Idle, and onAction checks for Idle to decide whether an Open action counts as a
     * new pre-search screen.
     */
    private val item = MutableStateFlow<UICapabilityState>(UICapabilityState.Idle)
    val uiState: StateFlow<UICapabilityState> = item.asStateFlow()

    /**
     * Created without replay or buffer, so emit suspends until current collectors take the query,
     * and a query emitted while nothing collects is not kept.
     */
    private val eventFlow = MutableSharedFlow<SearchQuery>()
    val events: SharedFlow<SearchQuery> = eventFlow.asSharedFlow()

    /**
     * Last text that was typed or opened; Submit, Retry and SearchTypeSelected all reuse it.
     */
    private var searchText = ""
    /**
     * Changed only by startSearch and Reset; Submit, Retry, typing and Result clicks read it.
     */
    private var category: SearchType = SearchType.Watch
    /**
     * Collection of the current search flow; it is cancelled before each new search, in
     * clearResults and on Submit, so an older request cannot overwrite newer state.
     */
    private var searchJob: Job? = null

    /** The scope that the searches and emitted queries run in: this view model's own. */
    private val scope: CoroutineScope get() = viewModelScope

    /**
     * History is reversed and cut to five, so the last five stored entries appear in reverse
     * order. For example, [a, b, c, d, e, f, g] gives g, f, e, d, c. Empty history gives null,
     * which drops the last-searches section.
     */
    fun showHome() {
        val recentSearches = searchRepository.history.value
            .reversed()
            .take(5)
            .map { RecentSearch(it) }
            .takeIf { it.isNotEmpty() }
        // The last-searches header and recent entries appear only with history; the popular
        // header and the popular models always follow.
        val suggestionItems = buildList<Any> {
            if (recentSearches != null) {
                add(LastSearches)
                addAll(recentSearches)
            }
            add(PopularSearches)
            addAll(popularModels.map { PopularSearch(it) })
        }
        item.value = UICapabilityState.Suggestions(suggestionItems)
    }

    /**
     * Cancelling first stops a pending result from replacing Idle after it is set.
     */
    fun clearResults() {
        searchJob?.cancel()
        item.value = UICapabilityState.Idle
    }

    fun onAction(action: SearchAction) {
        when (action) {
            is SearchAction.Open -> {
                // Tracking only from Idle keeps an Open that arrives while suggestions or results
                // are showing from counting as a second screen visit.
                if (uiState.value == UICapabilityState.Idle) {
                    trackingRepository.trackScreen(TrackingScreen.PRE_SEARCH)
                }
                when (action) {
                    is SearchAction.Open.WithQuery -> {
                        // Stored before searching so that a later Submit or Retry works on this
                        // text.
                        searchText = action.text
                        startSearch(searchText, action.searchType)
                    }

                    is SearchAction.Open.Empty -> {
                        searchText = ""
                        showHome()
                    }
                }
            }

            is SearchAction.Dismiss -> clearResults()

            is SearchAction.SuggestionClick -> {
                // The Result, Popular and Recent branches each track, record history and emit a
                // query, then reach clearResults below. SearchTypeSelected returns early and keeps
                // the results visible.
                when (action) {
                    is SearchAction.SuggestionClick.Result -> {
                        val text = action.suggestion.text
                        trackingRepository.trackEvent(TrackingEventName.SEARCH_SUGGESTION_SELECTED) {
                            searchTerm(text)
                            searchType(category)
                        }
                        searchRepository.addToHistory(
                            SearchHistoryEntry(
                                text = action.suggestion.text,
                                category = category
                            )
                        )
                        // emit is a suspend call and onAction is not, so the emit runs in a
                        // coroutine and the Idle state is set before the query is delivered.
                        scope.launch {
                            eventFlow.emit(SearchKeywords(action.suggestion.text, category))
                        }
                    }

                    is SearchAction.SuggestionClick.Popular -> {
                        val text = action.popularSearch.text
                        trackingRepository.trackEvent(TrackingEventName.SEARCH_SUGGESTION_SELECTED) {
                            searchTerm(text)
                            popularSearch(true)
                        }
                        val popularSearch = action.popularSearch
                        // The history type comes from the popular query's own search params, not
                        // from the current category field.
                        searchRepository.addToHistory(
                            SearchHistoryEntry(
                                text = popularSearch.text,
                                category = popularSearch.query.toSearchParams().searchType
                            )
                        )
                        scope.launch {
                            // Emits the entry's stored query with its keywords set to the entry
                            // text.
                            eventFlow.emit(action.popularSearch.query.updateWith { keywords(action.popularSearch.text) })
                        }
                    }

                    is SearchAction.SuggestionClick.Recent -> {
                        val text = action.entry.text
                        trackingRepository.trackEvent(TrackingEventName.SEARCH_SUGGESTION_SELECTED) {
                            searchTerm(text)
                            popularSearch(false)
                        }
                        val entry = action.entry
                        searchRepository.addToHistory(
                            SearchHistoryEntry(
                                text = entry.text,
                                category = entry.category
                            )
                        )
                        // Replays the entry under its own category and leaves this.category
                        // unchanged.
                        scope.launch {
                            eventFlow.emit(SearchKeywords(action.entry.text, action.entry.category))
                        }
                    }

                    is SearchAction.SuggestionClick.SearchTypeSelected -> {
                        // Re-runs the current text under the newly chosen type. The return skips
                        // clearResults so the new results stay on screen.
                        startSearch(searchText, action.searchType)
                        return
                    }
                }
                clearResults()
            }

            is SearchAction.TextChanged -> {
                searchText = action.text
                // Empty or whitespace-only text counts as blank. For example, "  " shows home, yet
                // searchText still keeps "  " for Submit.
                val text = action.text.takeIf { it.isNotBlank() }
                if (text != null) {
                    startSearch(text, category)
                } else {
                    showHome()
                }
            }

            SearchAction.Submit -> {
                // The query is built from the current fields before clearResults resets the state.
                val query = SearchKeywords(searchText, category)
                searchRepository.addToHistory(
                    SearchHistoryEntry(
                        text = searchText,
                        category = category
                    )
                )
                // Cancelling before the emit stops a late search result from replacing the state
                // after the query is sent.
                searchJob?.cancel()
                scope.launch {
                    eventFlow.emit(query)
                }
                clearResults()
            }

            SearchAction.Reset -> {
                searchText = ""
                // Returns the type to Watch, the same default that startSearch uses for
                // Unspecified.
                category = SearchType.Watch
                clearResults()
            }

            SearchAction.ClearHistory -> {
                searchRepository.clearHistory()
                // Rebuilt after clearing, so the last-searches section drops out and only the
                // popular section remains.
                showHome()
            }

            // Repeats the last search with the stored text and type.
            SearchAction.Retry -> startSearch(searchText, category)
        }
    }

    /**
     * Only the stored field maps Unspecified to Watch. The repository request and the emitted
     * states use the category exactly as it was passed in.
     */
    private fun startSearch(searchText: String, category: SearchType) {
        searchJob?.cancel()
        this.category = category.takeIf { it != SearchType.Unspecified } ?: SearchType.Watch
        val requestFlow = searchRepository.search(
            SearchHistoryEntry(
                text = searchText,
                category = category
            )
        )
        // onEach runs in the collecting coroutine, so the delay below holds back the next upstream
        // state. Results therefore replace the placeholders no sooner than 500 ms after loading
        // shows, unless the job is cancelled first.
        searchJob = requestFlow
            .onEach { requestState ->
                item.value = when (requestState) {
                    // Five identical placeholder items fill the list while the request loads.
                    RequestState.LoadingState -> UICapabilityState.SearchLoading(
                        searchText,
                        category,
                        List(5) { UICapabilityState.SearchLoadingItem }
                    )

                    is RequestResult.ErrorResult -> UICapabilityState.SearchFailed(
                        searchText,
                        category,
                        requestState.toErrorData(localizationRepository.translations)
                    )

                    is RequestResult.SuccessResult -> UICapabilityState.SearchResults(
                        searchText,
                        category,
                        requestState.data.suggestions
                            .takeIf { it.isNotEmpty() }
                            ?.map { UICapabilityState.SearchResultItem(it) }
                            ?: listOf(UICapabilityState.NoSearchResultsItem)
                    )
                }
                // Keep the loading placeholders visible for a moment.
                if (requestState is RequestState.LoadingState) {
                    delay(500)
                }
            }
            .launchIn(scope)
    }

    companion object {

        /**
         * Builds a query with the type params first and then adds the keywords. For example,
         * SearchKeywords("steel", Bracelet) uses SearchTypeParams(2000, Bracelet.id), and every
         * other type passes null as the first param.
         */
        fun SearchKeywords(
            text: String,
            category: SearchType
        ): SearchQuery {
            // Bracelet searches carry a fixed category id.
            val searchTypeParams = SearchTypeParams(
                if (category == SearchType.Bracelet) 2000 else null,
                category.id
            )
            return QueryParams.build {
                searchType(searchTypeParams)
            }.updateWith {
                keywords(text)
            }
        }

        /**
         * Ten fixed entries whose query model equals their display text; showHome appends all of
         * them, in this order, after the PopularSearches header.
         */
        private val popularModels = listOf(
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Rolex Daytona")
                },
                text = "Rolex Daytona"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Rolex Submariner")
                },
                text = "Rolex Submariner"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Rolex Datejust")
                },
                text = "Rolex Datejust"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Rolex GMT Master II")
                },
                text = "Rolex GMT Master II"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Omega Seamaster")
                },
                text = "Omega Seamaster"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Omega Speedmaster")
                },
                text = "Omega Speedmaster"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Audemars Piguet Royal Oak")
                },
                text = "Audemars Piguet Royal Oak"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Patek Philippe Nautilus")
                },
                text = "Patek Philippe Nautilus"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Tudor Black Bay")
                },
                text = "Tudor Black Bay"
            ),
            PopularSearchEntry(
                query = QueryParams.build {
                    model("Breitling Navitimer")
                },
                text = "Breitling Navitimer"
            )
        )
    }
}
