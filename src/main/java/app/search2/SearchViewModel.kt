/*
 * Drives a search results screen by holding the listing state, the search parameters, the feedback
 * survey selections and the search field text as state flows, and by turning each screen event
 * into tracking calls, state updates or a new search. Every search goes through performSearch,
 * which cancels the running request, shows a loading state and launches SearchRequestTask with
 * that state. Construction starts the first search from the initial parameters, launches the
 * initial-load and state-update tasks, and starts a collector that passes changes in the current
 * response's question catalog to the survey controller. Search field events go to a shared
 * WatchSearchViewModel taken from Koin, which is cleared when the view model's scope completes.
 */
package app.search2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.catalog.feedback.FeedbackSurveyValues
import app.di.AppRatingRepository
import app.di.AppsFlyerRepository
import app.di.CatalogExperimentRepository
import app.di.ChronographyRepository
import app.di.CurrencyStore
import app.di.FilterRepository
import app.di.FilterState
import app.di.FunnelTracker
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.model.PageSize as ItemSize
import app.model.shared.SearchTask
import app.search5.ItemKey
import app.search5.WatchItem
import app.search3.WatchSearchViewModel
import com.branerix.mobile.model.api.shared.SearchParameters
import app.flow.ActionFlow as CollectingFlow
import app.survey.SurveyEventCollector
import app.pointer.lambda.DispatchLambda as SwitchLambda
import app.marker.MarkerEvent
import app.marker.CarouselItemClick
import app.marker.ContentOptionSelect
import app.marker.DidYouMeanClick
import com.branerix.mobile.feature.search.model.DisplayFormatToggle
import app.marker.FavoriteClick
import com.branerix.mobile.feature.search.model.FeedbackSurveySubmit
import com.branerix.mobile.feature.search.model.FilterChipClick
import app.marker.HelpfulOptionSelect
import com.branerix.mobile.feature.search.model.ListScrolled
import com.branerix.mobile.feature.search.model.ListingClick
import com.branerix.mobile.feature.search.model.ListingImpression
import com.branerix.mobile.feature.search.model.LoadMore
import app.marker.ModelClick
import app.marker.PerformRegularSearch
import app.marker.PopularModelClick
import app.marker.PopularModelMinPriceClick
import app.marker.ProductSearchContent
import app.marker.QuickFilterClick
import app.marker.ReasonTextChange
import app.marker.Recommendations
import app.search4.ClearSearch
import app.search4.ResetSearch
import app.search4.Suggestions
import app.search4.TextTyped
import search.SearchAction
import app.marker.ResignmentFeedbackChange
import com.branerix.mobile.feature.search.model.ResignmentFeedbackSubmit
import com.branerix.mobile.feature.search.model.ResultsImpression
import com.branerix.mobile.feature.search.model.ResultsInteraction
import com.branerix.mobile.feature.search.model.ResultsViewed
import com.branerix.mobile.feature.search.model.ScrollToTop
import app.marker.SearchContent
import app.marker.SearchModeClick
import com.branerix.mobile.feature.search.model.SearchParametersSelect
import app.marker.ListingState
import app.marker.SearchStatus
import app.search5.Loading
import com.branerix.mobile.feature.search.model.SearchTrackingAction
import com.branerix.mobile.feature.search.model.SortOrderSelect
import com.branerix.mobile.feature.search.model.SuggestionAction
import com.branerix.mobile.feature.search.model.SuggestionShown
import app.marker.SurveyInteraction
import app.marker.TeaserTileClick
import com.branerix.mobile.model.api.response.BrandAndModelPageInfo
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.response.Survey
import com.branerix.mobile.model.api.response.TeaserTileType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.util.extractQuery as displayText
import com.branerix.mobile.model.util.getParam
import com.branerix.mobile.model.util.updated
import com.branerix.mobile.viewcontroller.BaseViewModel
import app.lanlaza.SurveyController as J1_2
import app.lanlaza.onSurveyAction
import com.branerix.mobile.feature.search.SearchCoroutines
import com.branerix.mobile.feature.search.SearchManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Constructor parameters without val are read only while fields are built and init runs.
 * Parameters with val stay public properties, so the tasks launched with this instance can reach
 * them.
 */
class SearchViewModel(
    initialSearchParams: SearchParameters,
    appsFlyerRepository: AppsFlyerRepository,
    trackingRepository: TrackingRepository,
    urlRepository: UrlRepository,
    chronographyRepository: ChronographyRepository,
    searchRepository: FilterState,
    appRatingRepository: AppRatingRepository,
    val localizationRepository: LocalizationRepository,
    val searchTaskRepository: CurrencyStore,
    val surveyRepository: FunnelTracker,
    val notificationPermissionRepository: NotificationPermissionRepository,
    val notepadRepository: NotepadRepository,
    sessionRepository: SessionRepository,
    val marketSentimentSurveyRepository: FilterRepository,
    val catalogExperimentRepository: CatalogExperimentRepository
) : BaseViewModel() {

    companion object {
        /**
         * The page size that LoadMore measures loaded listings against when it decides whether the
         * last page was full.
         */
        const val DEFAULT_PAGE_SIZE: Int = 30
        /**
         * A showpage parameter above this value marks a follow-on page, which performSearch
         * appends to the shown results.
         */
        const val DEFAULT_PAGE: Int = 1
        /**
         * Appended to the base URL as an already encoded path, so its slash is kept as a path
         * separator when rankingUrl is built.
         */
        private const val PATH_CHARTS = "info/ranking.htm"

        /** The state before any result arrives: the first page loading, shown as placeholders. */
        fun initialSearchResultUIState(): ListingState =
            SearchContent(SearchStatus.Loading, List(3) { Loading(it) }, null)
    }

    /**
     * Wraps both tracking repositories, and every tracking call in this class goes through it.
     */
    val trackers = AnalyticsHolder(trackingRepository, appsFlyerRepository)
    /**
     * Receives survey actions from onAction, and is fed by the question catalog collector started
     * in init.
     */
    val surveyController = J1_2(surveyRepository)

    val searchRepository = searchRepository

    /**
     * Only performSearch writes it in this class. The launched tasks get this instance and the
     * state performSearch set.
     */
    val _uiState = MutableStateFlow<ListingState>(initialSearchResultUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the parameters that searchParameters() returns, starting with the initial ones. Sort
     * order, load more and PerformRegularSearch all build their next search from it.
     */
    val _searchParamsState = MutableStateFlow(initialSearchParams)

    /**
     * All three selections start as null, and FeedbackSurveySubmit sends nothing until each one is
     * set.
     */
    val _filterState = MutableStateFlow(FeedbackSurveyValues(null, null, null))
    val filterState = _filterState.asStateFlow()

    /**
     * Holds the text from ResignmentFeedbackChange. ResignmentFeedbackSubmit sends it only when it
     * is not null.
     */
    val _queryState = MutableStateFlow<String?>(null)
    val queryState = _queryState.asStateFlow()

    /**
     * Set from the initial parameters in init and again by each applySearchParameters call.
     */
    val _searchTextState = MutableStateFlow<String?>(null)
    val searchTextState = _searchTextState.asStateFlow()

    val _selectedItemState = MutableStateFlow<Survey?>(null)
    val selectedItemState = _selectedItemState.asStateFlow()

    val sessionState = sessionRepository.getAuthState()

    val chronographyState = chronographyRepository.state

    /**
     * Built once at construction, so a later change of the base URL does not reach it.
     */
    val rankingUrl: Uri = urlRepository.baseUrl().buildUpon()
        .appendEncodedPath(PATH_CHARTS)
        .build()

    /**
     * The steps of a search job that ends in one listing, for the screen to open it or show the
     * failure. Nothing in the view model runs such a job yet, so nothing emits into it.
     */
    val searchFlow = MutableSharedFlow<SearchCoroutines>()
    val searchManager = SearchManager()

    /**
     * The listings shown at the pole positions, sent with each new search. No response of the
     * search API names such listings, so nothing adds to it yet.
     */
    val polePositions: MutableSet<Long> = linkedSetOf()

    /**
     * Runs at the start of every performSearch, before the loading state is shown. By default it
     * does nothing.
     */
    var resetCallback: () -> Unit = {}
    /**
     * The running search request. The next performSearch cancels it, so only the latest request
     * can finish.
     */
    var job: Job? = null
    var pendingQuery: String? = null

    val initialPage: Int = 1

    /**
     * Looked up from the global Koin context at construction. clear() runs when the scope's Job
     * completes, and no cleanup is registered if the scope has no Job.
     */
    val alertBus: WatchSearchViewModel = GlobalContext.get().get<WatchSearchViewModel>()
        .also { viewModelScope.coroutineContext[Job]?.invokeOnCompletion { _ -> it.clear() } }

    /**
     * Assigned once in init from the search tasks cached at that moment.
     */
    val searchTask: SearchTask?

    init {
        appRatingRepository.hasVisitedSearch = true
        // The search field shows the initial query before any result arrives.
        _searchTextState.value = initialSearchParams.displayText()
        // Without a searchTaskId parameter no lookup is done and searchTask stays null.
        val searchTaskId = initialSearchParams.getParam<Long>("searchTaskId")
        // Reads only the repository's current value and makes no request. If the search tasks are
        // still loading or failed, or no task has that id, the result is null.
        val resolvedSearchTask = if (searchTaskId != null) {
            (searchTaskRepository.searchTasks.value as? RequestResult.SuccessResult)
                ?.data?.searchTasks?.firstOrNull { it.id == searchTaskId }
        } else null
        this.searchTask = resolvedSearchTask
        val sortOrder = initialSearchParams.getParam<Int>("sortorder")
        // The initial sortorder value is handed to the parameter update, and the result starts a
        // new search that replaces the placeholder state.
        performSearch(initialSearchParams.updated(SwitchLambda(sortOrder, 3, this)), true)
        // These tasks are launched after the first search request is already running.
        viewModelScope.launch(block = InitialLoadTask(this, null))
        viewModelScope.launch(block = StateUpdatesTask(this, null))
        val scope = viewModelScope
        // A function reference, so the collector checks the state current at each check rather
        // than at construction.
        val clientRequirementsCompleted: () -> Boolean = ::clientRequirementsCompleted
        // Maps each UI state to its response's question catalog, which is null while no response
        // is shown. distinctUntilChanged drops repeats: loading more on the same response gives
        // the same catalog, so the survey collector sees no new value.
        val surveyEvents = uiState.map { currentResultInfo()?.questionCatalog }.distinctUntilChanged()
        CollectingFlow(
            surveyEvents,
            SurveyEventCollector(surveyController, clientRequirementsCompleted, null),
            2
        ).launchIn(scope)
    }

    fun performSearch(params: SearchParameters, isNewSearch: Boolean) {
        // Cancelling first means a slower earlier request cannot overwrite the state set below.
        job?.cancel()
        resetCallback()

        val currentState = _uiState.value
        // True only when results are shown and showpage is above 1. For example, showpage 2 over
        // shown results appends. A missing showpage counts as 1 and resets to the placeholder
        // state, as does any search started while nothing is loaded.
        val shouldReplaceExisting =
            currentState is SearchContent && currentState.status == SearchStatus.Results &&
                (params.getParam<Int>("showpage") ?: DEFAULT_PAGE) > DEFAULT_PAGE

        val newState = when {
            shouldReplaceExisting -> {
                val content = currentState as SearchContent
                require(content.status == SearchStatus.Results)
                // Placeholders shown below the loaded results while the next page loads
                content.copy(
                    status = SearchStatus.LoadingMore,
                    items = content.items + List(3) { Loading(it) }
                )
            }

            else -> initialSearchResultUIState()
        }
        // Set synchronously before the launch, so the screen shows loading at once and the task
        // receives this same state instance.
        _uiState.value = newState

        // The task gets the flags and newState so it can tell whether to append to the shown items
        // or replace them.
        job = viewModelScope.launch(
            block = SearchRequestTask(this, params, isNewSearch, shouldReplaceExisting, newState)
        )
    }

    /**
     * Returns null for any state that carries no response, including the loading placeholders.
     */
    fun currentResultInfo(): SearchResponse? = when (val item = uiState.value) {
        is SearchContent -> item.resultInfo?.searchResult
        is ProductSearchContent -> item.searchResult
        else -> null
    }

    /**
     * Uses the shown response's parameters or the product description, and otherwise the query
     * parameter. It returns an empty string when none of them gives text.
     */
    fun currentQuery(): String = when (val item = uiState.value) {
        is SearchContent -> item.resultInfo?.searchResult?.searchParameters?.displayText()
        is ProductSearchContent -> item.description
        else -> searchParameters().getParam<String>("query")
    } ?: ""

    fun searchParameters(): SearchParameters = _searchParamsState.value

    /** A survey is offered only once the search's results are shown. */
    fun clientRequirementsCompleted(): Boolean =
        (uiState.value as? SearchContent)?.status == SearchStatus.Results

    /**
     * Each event is handled synchronously here. Searches and submits run in coroutines launched on
     * viewModelScope.
     */
    fun onAction(action: MarkerEvent) {
        when (action) {
            is SearchTrackingAction -> when (action) {
                is SearchModeClick -> {
                    trackers.trackTeaserClick(action.mode.name)
                    // The mode's parameters replace the current ones instead of merging with them.
                    applySearchParameters(SearchParameters(QueryParams.parse(action.mode.toQueryParams())))
                }

                is PopularModelClick -> {
                    trackModelPage(action.canonicalModelName, action.brandAndModelPageInfo)
                    // Calls performSearch directly, so the search field text is not updated for
                    // popular model clicks.
                    performSearch(action.searchParams, true)
                }

                is PopularModelMinPriceClick -> {
                    trackModelPage(action.canonicalModelName, action.brandAndModelPageInfo)
                    performSearch(action.searchParams, true)
                }

                ResultsViewed -> {
                    trackers.trackResultsViewed()
                }

                is SortOrderSelect -> {
                    val newSelection = action.sortOrder
                    trackers.trackSortOrderChange(newSelection)
                    // Keeps the current filters, applies the new sort order and restarts the
                    // search as a new one.
                    performSearch(searchParameters().updated(SwitchLambda(newSelection, 3, this)), true)
                }

                DisplayFormatToggle -> {
                    // The toggled value is tracked before it is stored. Changing the display
                    // format starts no search.
                    val displayFormat = searchRepository.displayFormat.value.toggled()
                    val searchParameters = searchParameters()
                    val resultInfo = currentResultInfo()
                    trackers.trackDisplayFormatChange(displayFormat, searchParameters, resultInfo)
                    searchRepository.setDisplayFormat(displayFormat)
                }
            }

            LoadMore -> {
                (uiState.value as? SearchContent)?.let { currentState ->
                    currentState.resultInfo?.let { resultInfo ->
                        val listingCount = currentState.items.filterIsInstance<WatchItem>().size
                        val itemSize = ItemSize.Small
                        // Only request the next page when every page loaded so far was full
                        if (
                            listingCount / DEFAULT_PAGE_SIZE >= resultInfo.pagesLoaded &&
                            currentState.items.size >= DEFAULT_PAGE_SIZE &&
                            currentState.status != SearchStatus.LoadingMore
                        ) {
                            // Passed with isNewSearch false, unlike every other search started
                            // here.
                            performSearch(searchParameters().updated(SwitchLambda(resultInfo, 4, this)), false)
                        }
                    }
                }
            }

            is Recommendations -> {
                // No-op
            }

            is TeaserTileClick -> {
                // Only Certified tiles that carry search parameters act. Any other tile type is
                // ignored.
                when (action.teaserTile.type) {
                    TeaserTileType.Certified -> {
                        val searchParametersUpdate = action.teaserTile.searchParameters
                        if (searchParametersUpdate != null) {
                            // The tracking label may be null when the tile has no tracking data.
                            val trackingId = action.teaserTile.tracking?.eventLabel
                            trackers.trackCertifiedTeaserClick(trackingId)
                            applySearchParameters(searchParametersUpdate)
                        }
                    }

                    else -> {}
                }
            }

            is SurveyInteraction -> surveyController.onSurveyAction(action.surveyAction)
            is SuggestionAction -> when (action) {
                is DidYouMeanClick -> {
                    // The new parameters hold only the suggested query, so any other filters are
                    // dropped.
                    applySearchParameters(SearchParameters(QueryParams.build { addParam(SearchFilterKey.QueryKey, action.didYouMean) }))
                }

                SuggestionShown -> {
                    trackers.trackSuggestionShown()
                }

                is PerformRegularSearch -> {
                    // Reruns the current parameters unchanged as a new search.
                    performSearch(searchParameters(), true)
                }
            }

            is CarouselItemClick -> Unit
            is ModelClick -> Unit
            is FavoriteClick -> Unit
            is ListingClick -> Unit
            is ListingImpression -> Unit
            ScrollToTop -> Unit
            is FilterChipClick -> Unit
            is QuickFilterClick -> Unit
            is ResignmentFeedbackChange -> _queryState.value = action.feedback
            // Acts only while a product search is shown and feedback text exists. Otherwise the
            // event does nothing.
            ResignmentFeedbackSubmit -> uiState.value
                .let { it as? ProductSearchContent }
                ?.let { content ->
                    _queryState.value?.let { text ->
                        viewModelScope.launch(block = FeedbackTextSubmitTask(this, text, content))
                    }
                }

            is ContentOptionSelect -> _filterState.update { it.copy(selectedContentOption = action.selected) }

            is HelpfulOptionSelect -> _filterState.update { it.copy(selectedHelpfulOption = action.selected) }

            is ReasonTextChange -> _filterState.update { it.copy(selectedReason = action.reason) }

            FeedbackSurveySubmit -> {
                uiState.value
                    .let { it as? ProductSearchContent }
                    ?.let { content ->
                        val selection = filterState.value
                        // With any selection missing, the submit is ignored without a message.
                        if (selection.selectedContentOption != null && selection.selectedReason != null && selection.selectedHelpfulOption != null) {
                            viewModelScope.launch(block = FeedbackSurveySubmitTask(this, selection, content))
                        }
                    }
            }

            is ListScrolled -> Unit
            ResultsImpression -> {
                // The current response may be null, for example while the first page is still
                // loading.
                trackers.trackResultsImpression(currentResultInfo())
            }

            ResultsInteraction -> {
                trackers.trackResultsInteraction(currentResultInfo())
            }

            is SearchParametersSelect -> {
                // applySearchParameters adjusts the parameters and restarts the search with them.
                val searchParameters = action.searchParameters
                applySearchParameters(searchParameters)
            }
        }
    }

    /**
     * The results screen's search field works as the Explore tab's does: typed text asks for
     * suggestions, focus on a text searches it again, Done searches the text and back clears it.
     */
    internal fun handleAction(action: Recommendations) {
        when (val fieldAction = action.recommendationsAction) {
            is TextTyped -> alertBus.onAction(SearchAction.TextChanged(fieldAction.query))
            is Suggestions -> alertBus.onAction(SearchAction.Open.WithQuery(fieldAction.query, fieldAction.searchType))
            // ResetSearch is forwarded as Submit, and ClearSearch as Reset.
            ResetSearch -> alertBus.onAction(SearchAction.Submit)
            ClearSearch -> alertBus.onAction(SearchAction.Reset)
        }
    }

    fun trackModelPage(modelName: String, pageInfo: BrandAndModelPageInfo) {
        trackers.trackModelPage(modelName, pageInfo)
    }

    fun applySearchParameters(searchParameters: SearchParameters) {
        // The field text is updated before the search starts, so it shows the new query while
        // loading.
        _searchTextState.value = searchParameters.displayText()
        // Unlike the sort order path, the update gets null, and the search always starts as a new
        // one.
        performSearch(
            searchParameters.updated(SwitchLambda(null, 3, this)),
            true
        )
    }

    fun trackListView(resultInfo: SearchResponse?, searchParameters: SearchParameters) {
        // Forwards to trackers in the same way as trackModelPage.
        trackers.trackListView(resultInfo, searchParameters)
    }
}
