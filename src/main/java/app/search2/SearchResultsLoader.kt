/*
 * Runs a search request and turns the response into UI state. A cached load also refreshes the
 * parameters, may start a question catalog and advances a survey counter. A rerun only rebuilds
 * results over the current listing. A fresh search also updates text, per-task counts, tracking
 * and the shown survey. On errors, a rerun keeps its results with loading stopped; otherwise an
 * error state is shown.
 */
package app.search2

import androidx.lifecycle.lifecycleScope
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.response.Survey
import com.branerix.mobile.model.domain.SearchCount
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.StringKeyMap
import com.branerix.mobile.model.util.updateWith
import app.analytics.MarketSentimentSurveyRepository
import app.analytics.SearchHistoryViewModel
import app.analytics.SearchTaskViewModel2
import data.SurveyRepositoryImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.pointer.lambda.DispatchLambda
import com.branerix.mobile.model.api.shared.SearchParameters
import results.buildSearchResults
import tracking.trackScreen
import uistate.EmptyResultsState
import uistate.ErrorState
import uistate.FeedbackState
import app.marker.ListingState
import java.util.Date

internal suspend fun SearchViewModel.loadSearchResults(
    searchParameters: SearchParameters,
    fromCache: Boolean,
    isRerunSearch: Boolean,
    currentResults: ListingState,
) {
    val response = (searchRepository as SearchHistoryViewModel).searchApi.search(StringKeyMap(searchParameters.toMap()))
    when (response) {
        is RequestResult.SuccessResult -> {
            val searchResponse: SearchResponse = response.data
            if (fromCache) {
                _searchParamsState.update { searchResponse.searchParameters }
                val questionCatalog = searchResponse.questionCatalog
                // A catalog starts only when none is active, so repeated cached loads do not
                // restart it.
                if (surveyController.filterState.value == null && questionCatalog != null) {
                    surveyController.startQuestionCatalog(questionCatalog, this::clientRequirementsCompleted)
                }
                val funnelKey: String? = questionCatalog?.funnelKey
                val repository = marketSentimentSurveyRepository as MarketSentimentSurveyRepository
                val counterPreferences = repository.counterPreferences
                // The counter increments only while below the threshold, so it caps there; e.g.
                // with threshold 3 and counter 2 it becomes 3 and the check below fires, and every
                // later cached load fires it again.
                if (counterPreferences.marketSentimentSurveyCounter.value < counterPreferences.surveyThreshold) {
                    counterPreferences.marketSentimentSurveyCounter.value += 1
                }
                val counterPreferences2 = repository.counterPreferences
                if (counterPreferences2.marketSentimentSurveyCounter.value >= counterPreferences2.surveyThreshold) {
                    val surveyDatasource = repository.surveyDatasource
                    // Submission is launched in the datasource's lifecycle owner scope, so this
                    // suspend call does not wait for it.
                    surveyDatasource.lifecycleOwner.lifecycleScope.launch {
                        surveyDatasource.submitSurvey(funnelKey)
                    }
                }
            }
            currentPaging = searchResponse.paging.current
            val totalResults = searchResponse.totalResults
            if (isRerunSearch) {
                // A rerun skips text, counts, tracking and survey updates and only rebuilds
                // results from the request parameters plus the current listing state.
                val buildSearchResults = buildSearchResults(searchResponse, searchParameters, totalResults, currentResults)
                _uiState.value = buildSearchResults
            } else {
                val andThen = DispatchLambda(null, 3, this)
                val updateWith = searchResponse.searchParameters.updateWith(andThen)
                _searchTextState.value = searchResponse.description
                val searchTaskInfo = searchResponse.searchTaskInfo
                val id: String? = searchTaskInfo?.id
                val priceStatistics = searchResponse.priceStatistics
                val count: Int? = priceStatistics?.count
                // Counts are stored only when both the task id and the price count exist. Copying
                // into a new map and reassigning gives the flow a new value so it emits; an
                // existing entry for the same id is replaced.
                if (id != null && count != null) {
                    val taskRepository = searchTaskRepository as SearchTaskViewModel2
                    val mutableStateFlow = taskRepository.searchCounts
                    val mutableMap = taskRepository.searchCounts.value.toMutableMap()
                    mutableMap[id] = SearchCount(count, Date())
                    mutableStateFlow.value = mutableMap
                }
                val buildSearchResults2 = buildSearchResults(searchResponse, updateWith, totalResults, null)
                // Only a listing outcome triggers performSearch with the updated parameters; empty
                // and feedback outcomes are tracked as screens instead.
                if (buildSearchResults2 is ListingState) {
                    performSearch(searchResponse, updateWith)
                } else if (buildSearchResults2 is EmptyResultsState) {
                    trackers.trackingRepository.trackScreen(TrackingScreen.EMPTY_RESULTS)
                } else if (buildSearchResults2 is FeedbackState) {
                    trackers.trackingRepository.trackScreen(
                        TrackingScreen.SEARCH_FEEDBACK,
                        TrackingPayloadAction(searchResponse, 0)
                    )
                }
                _uiState.value = buildSearchResults2
                var survey: Survey? = searchResponse.survey
                var shownSurvey: Survey? = null
                // A survey is shown at most once per funnel key: a key already in the shown set
                // drops it, otherwise the key is recorded before the survey is published.
                if (survey != null) {
                    val surveyDatasource = (surveyRepository as SurveyRepositoryImpl).surveyDatasource
                    if (surveyDatasource.shownFunnelKeys.value.contains(survey.funnelKey)) {
                        survey = null
                    }
                    if (survey != null) {
                        val shownFunnelKeys = (surveyRepository as SurveyRepositoryImpl).surveyDatasource.shownFunnelKeys
                        shownFunnelKeys.value = shownFunnelKeys.value + survey.funnelKey
                        shownSurvey = survey
                    }
                }
                // Assigned even when null, which clears any previously selected survey.
                _selectedItemState.value = shownSurvey
            }
        }
        is RequestResult.ErrorResult -> {
            // A failed rerun keeps the visible results and only stops loading; a failed fresh
            // search replaces them with localized error data.
            _uiState.value = if (isRerunSearch) {
                currentResults.stopLoading()
            } else {
                ErrorState(response.toErrorData(localizationRepository.getTranslations()))
            }
        }
    }
}
