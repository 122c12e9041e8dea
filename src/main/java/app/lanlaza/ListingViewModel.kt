/*
 * Holds the feed screen's state and reloads the feed. stateFlow starts with 20 loading
 * placeholders plus the stored price format and counter. The init block launches four collectors:
 * a combine of request state, feed view state, hint flag and survey state through
 * FeedStateBuilder; a combine of language and shipping country; one for session changes; and one
 * for survey selection. syncListing replaces any running feed load with a request for the current
 * counter value and writes each request state into _stateSync, which the first collector combines.
 */
package app.lanlaza

import androidx.lifecycle.viewModelScope
import app.actions.CombineFlowTransform
import app.analytics.CounterValueSender
import app.analytics.FeedViewModel
import app.analytics.LocalizationRepositoryImpl as AnalyticsLocalizationRepository
import app.analytics.SessionViewModel
import app.analytics.SurveyRepository
import app.di.AppStatusRepository
import app.di.FeedRepository
import app.di.FunnelTracker
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.flow.ActionFlow
import app.persistence.FeedStore
import app.persistence.RegionalSettings
import app.selection.SelectionCollector
import app.theme2.LazyValueSupplier
import app.ui.components.CollectSuspendLambda
import com.branerix.mobile.model.api.response.FeedResponse
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.state.RequestStateWithParams
import com.branerix.mobile.model.state.requestFlowWithParams
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Listing ViewModel
 */
class ListingViewModel(
    val sessionRepository: SessionRepository,
    appStatusRepository: AppStatusRepository,
    val feedRepository: FeedRepository,
    private val notepadRepository: NotepadRepository,
    val trackingRepository: TrackingRepository,
    val localizationRepository: LocalizationRepository,
    val notificationPermissionRepository: NotificationPermissionRepository,
    surveyRepository: FunnelTracker
) : BaseViewModel() {
    /**
     * The FunnelTracker passed in is later cast to SurveyRepository through this controller, so
     * any other implementation fails at init.
     */
    val surveyController = SurveyController(surveyRepository)

    var isLoaded = false
    /**
     * Holds the collector of the latest syncListing request so that the next sync can cancel it;
     * it stays null until the first logged-in sync.
     */
    var feedLoadingJob: Job? = null

    // Initial state: 20 loading placeholders plus the stored feed settings
    val stateFlow = MutableStateFlow<FeedStateProvider>(
        FeedStateProvider(
            ArrayList<LoadingItem>(20).apply {
                // The placeholders are LoadingItem(0) through LoadingItem(19); the capacity of 20
                // matches, so the list does not grow.
                repeat(20) { add(LoadingItem(it)) }
            }.let { items ->
                val feedViewModel = (feedRepository as FeedViewModel)
                // The seed reads the store's current view state as a PriceFormat and the feed
                // counter as an Int, once, at construction.
                val feedRepo = (feedViewModel.feedDatasource as FeedStore)
                FeedStateSeed(
                    items,
                    feedRepo.viewState.value as PriceFormat,
                    feedViewModel.getFeed().value.toInt()
                )
            }
        )
    )

    val state: StateFlow<FeedStateProvider> = stateFlow.asStateFlow()

    /** The feed's watches received so far; each successful load adds the new ones after them. */
    val loadedItems = mutableListOf<com.branerix.mobile.model.api.response.FeedItem>()

    /** Whether the feed hint has played its animation; the hint item carries it to the screen. */
    var hasPlayedHint = false

    /**
     * With no replay or buffer, an emit suspends until every current subscriber takes it and is
     * dropped if none is subscribed.
     */
    private val _events = MutableSharedFlow<Any?>()
    val events: SharedFlow<Any?> = _events.asSharedFlow()

    /**
     * Null until the first sync; after that it holds each RequestStateWithParams that the feed
     * request produces.
     */
    val _stateSync = MutableStateFlow<Any?>(null)

    init {
        val feedStore = (feedRepository as FeedViewModel).feedDatasource as FeedStore
        // FeedStateBuilder receives the latest value of all four flows each time any of them
        // changes, including the hint flag and the survey state.
        CombineFlowTransform(
            arrayOf(_stateSync, feedStore.viewState, feedStore.showHint, surveyController.surveyState),
            6,
            FeedStateBuilder(this, null),
        ).launchIn(viewModelScope)

        val localizationRepo = (localizationRepository as AnalyticsLocalizationRepository)
        val languageFlow = localizationRepo.languageSetting
        val localePrefs = (localizationRepo.preferencesDatasource as RegionalSettings)
        val preferredChainState = localePrefs.targetShippingCountry.asStateFlow()

        // combine waits until both the language and the shipping country have emitted, then calls
        // the collector on every change to either one.
        combine(
            languageFlow,
            preferredChainState,
            CollectSuspendLambda(this, null, 2) as suspend (String, String) -> Unit
        ).launchIn(viewModelScope)

        val sessionFlow = (sessionRepository as SessionViewModel)
            .getSessionFlow()
        // Each session emission goes to FeedEventHandler for as long as viewModelScope is active.
        ActionFlow(
            sessionFlow,
            FeedEventHandler(this, null) as suspend (Any?) -> Any?,
            2
        ).launchIn(viewModelScope)

        val surveyRepo = (surveyController.surveyRepository as SurveyRepository)
        // Pairs the active survey state with the repository's surveys and passes both to
        // SelectionCollector.
        combine(
            surveyController.surveyState,
            surveyRepo.surveysFlow,
            SelectionCollector(surveyController, null)
        ).launchIn(viewModelScope)
    }


    fun syncListing() {
        // While logged out it returns early, without cancelling a running load or clearing
        // loadedItems.
        if (!(sessionRepository as SessionViewModel).isLoggedIn()) return

        // The previous load is cancelled before the list is cleared, so an older request stops
        // publishing its states into _stateSync.
        feedLoadingJob?.cancel()
        loadedItems.clear()

        val feedViewModel = (feedRepository as FeedViewModel)
        // The request parameter is the counter value at call time, for example 5 right after
        // DelayedValueUpdater writes 5.
        val requestResponseFlow = requestFlowWithParams(
            feedViewModel,
            feedViewModel.getFeed().value.toInt(),
            CounterValueSender()::send
        )

        // Every state reaches _stateSync, including loading and error states, not only successes.
        val onStateChange: suspend (RequestStateWithParams<Int, FeedResponse>) -> Unit = { result ->
            _stateSync.value = result

            // A survey catalog is only submitted while no survey is active
            result.requestState.asSuccess()
                ?.takeIf { surveyController.surveyState.value == null }
                ?.let { success ->
                    val response3 = success.data as FeedResponse?
                    val questionCatalog = response3?.questionCatalog
                    // A success without a question catalog submits nothing.
                    if (questionCatalog == null) return@let
                    surveyController.submitCatalog(
                        questionCatalog = questionCatalog,
                        clientRequirementsCompleted = LazyValueSupplier(6)
                    )
                }
        }

        val actionFlow2 = ActionFlow(
            requestResponseFlow,
            onStateChange as suspend (Any?) -> Any?,
            2
        )
        // The job is stored so that the next syncListing call can cancel this collector.
        feedLoadingJob = actionFlow2.launchIn(viewModelScope)
    }
}
