package app.galsaza

import android.net.Uri
import api.request.NormeVioAddItemRequest
import app.analytics.AddRepository
import app.analytics.WatchViewModel
import app.api.NormeVioApi
import app.chart.ChartFilterState
import app.chart.LoadedChartFilters
import app.di.ApiClient
import app.di.AppRatingRepository
import app.di.CatalogViewLogRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.SwipeDismissState
import app.di.TrackingRepository
import app.feed.action.ActionTag
import app.feed.action.NotificationAction
import app.feed.action.ObdaLiaContent
import app.feed.action.ReportableAction
import app.feed.action.ReserveNotification
import app.feed.action.ReservedNotificationClick
import app.galsaza.state.LoadingUiState
import app.model.shared.ChartFilter
import app.productstate.ProductState
import app.productstate.ProductStateEmpty
import app.search.tracking.SearchTracker
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.api.shared.NormeVioAddItemOrigin
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestFlows
import com.branerix.mobile.viewcontroller.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The listing details screen: the listing as loaded, its related watches, the sheet shown over it,
 * its favorite state and the tracking of what the user does there.
 */
class ObdaLiaViewModel(
    val watchId: Long,
    catalogViewLogRepository: CatalogViewLogRepository,
    val localizationRepository: LocalizationRepository,
    val appRatingRepository: AppRatingRepository,
    swipeDismissState: SwipeDismissState,
    private val notepadRepository: NotepadRepository,
    val notificationPermissionRepository: NotificationPermissionRepository,
    apiClient: ApiClient,
    trackingRepository: TrackingRepository,
    private val sessionRepository: SessionRepository,
    val globalToastRepository: GlobalToastRepository,
    val checkoutId: Long?,
    val alternativeHotLabel: String?,
    val searchHash: String?,
    val clickPos: Int?,
) : BaseViewModel() {

    /** The listings' source: the details and the related watches come from its implementation. */
    val obdaLiaRepository = swipeDismissState as WatchViewModel

    /** Adds the listing's product to the user's collection. */
    val normeVioAddRepository = apiClient as AddRepository

    val catalogViewLog: CatalogViewLogRepository = catalogViewLogRepository

    val tracker = ObdaLiaTracker(trackingRepository)

    internal val trackingHelper = SearchTracker(trackingRepository)

    /** Keys the full-screen pager opened from this screen, so that its events come back here. */
    val obdaLiaCacheKey: String = UUID.randomUUID().toString()

    /** The last load: ObdaLiaContent with the details, or Survey when none came back; LoadingUiState before. */
    val obdaLiaResult = MutableStateFlow<ActionTag?>(LoadingUiState)

    /** The load state that the screen shows. */
    val detailsState: StateFlow<ActionTag?> get() = obdaLiaResult

    /** The index of the gallery image on screen. */
    val imageIndex = MutableStateFlow(0)

    val relatedWatches = MutableStateFlow<List<Watch>>(emptyList())

    val relatedWatchesResultType = MutableStateFlow<ResultType?>(null)

    /** How the related watches match the listing; Unknown until they are loaded. */
    val performanceState: StateFlow<ResultType> = relatedWatchesResultType
        .map { it ?: ResultType.Unknown }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ResultType.Unknown)

    /**
     * The recommended watches and the feed's watches shown under the details. None of this view
     * model's sources loads them yet, so they stay empty.
     */
    val recommendedWatches = MutableStateFlow<List<Watch>>(emptyList())

    val feedTeasers = MutableStateFlow<List<Watch>>(emptyList())

    /** The sheet shown over the details; null while none is. */
    val sheetAction = MutableStateFlow<ReportableAction?>(null)

    /**
     * The sheet over the details as the screen shows it; null while none is. A tap on the reserved
     * listing's notification button opens the reserve-notification form for this listing.
     */
    val collectionFilterState: StateFlow<NotificationAction?> = sheetAction
        .map { if (it == ReservedNotificationClick) ReserveNotification(watchId) else it as? NotificationAction }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each request to load the product's price chart again: the range asked for, or null for the
     * default range. Every request is delivered, also a repeated one.
     */
    val chartRequests = MutableSharedFlow<ChartFilter?>(replay = 1, extraBufferCapacity = 1)

    /** The chart filters requested so far, so that a range is requested once. */
    val chartFilterState = MutableStateFlow(ChartFilterState(LoadedChartFilters(emptyMap())))

    /** The catalog product's price chart (ApplyProductState); ProductStateEmpty for a listing without a product. */
    val productState = MutableStateFlow<ProductState>(ProductStateEmpty)

    /** The chart's filter state as the screen reads it. */
    val collectionFilter: StateFlow<ChartFilterState> get() = chartFilterState

    /** The country the checkout ships to, sent with the next load. */
    var shippingCountry: String? = null

    /** The user's notepad: its saved watches and the ids selected as favorites. */
    val screenController: NotepadRepository get() = notepadRepository

    /** The signed-in state of the user. */
    val session: SessionRepository get() = sessionRepository

    /** The user's favorites; each change is announced to the screen. */
    val favoriteState: StateFlow<*> get() = notepadRepository.favoritesState

    init {
        startDataLoading()
        viewModelScope.launch { observeChartRequests() }
    }

    /**
     * Each chart request loads the chart of the listing's catalog product for the range asked for,
     * once the details are loaded; a listing without a product loads none. The chart is the used
     * watch's (conditionNew false): the details name no condition that the request could take.
     */
    suspend fun observeChartRequests() {
        chartRequests.collect { chartFilter ->
            val productId = obdaLiaResult.filterIsInstance<ObdaLiaContent>().first().obdaLia.productId ?: return@collect
            val product = ObdaLia.Product(productId)
            RequestFlows.requestFlow(GlobalContext.get().get<NormeVioApi>()) { it.getProductChartData(false, chartFilter?.value, productId) }
                .collect { ApplyProductState(this, product)(it) }
        }
    }

    /** The product of the listing shown; null before the details load. */
    val slug: String? get() = currentDetails()?.product

    fun currentDetails(): ObdaLia? = (obdaLiaResult.value as? ObdaLiaContent)?.obdaLia

    fun startDataLoading() {
        viewModelScope.launch { FetchObdaLia(this@ObdaLiaViewModel)() }
    }

    fun reload() = startDataLoading()

    fun onImageViewChanged(index: Int) {
        imageIndex.value = index
    }

    /** Each load's result runs its follow-ups (HandleLoadResult). */
    suspend fun observeDetails() {
        obdaLiaResult.collect { result -> result?.let { HandleLoadResult(this)(it) } }
    }

    /** A login or logout changes what the listing offers the user, so the details load again. */
    suspend fun observeLoginState() {
        sessionRepository.getAuthState().drop(1).collect { startDataLoading() }
    }

    fun isLoggedIn(): Boolean = sessionRepository.isLoggedIn()

    fun isInNotepad(): Boolean = notepadRepository.isEntrySaved(watchId)

    suspend fun requestInitialFavoriteState() {
        notepadRepository.refreshNotes()
    }

    suspend fun requestAddWatchToCatalog(productId: Long) {
        val request = NormeVioAddItemRequest(
            origin = NormeVioAddItemOrigin.DetailPage,
            owned = true,
            productId = productId,
            unworn = false,
        )
        CollectAddToCollection(this, request)()
    }

    /** Asks for the product's price chart again, for the range of [chartFilter] or the default one. */
    fun onBuyButtonClick(chartFilter: ChartFilter?) {
        if (chartFilter != null) {
            val loaded = chartFilterState.value.filters?.filters.orEmpty()
            chartFilterState.value = ChartFilterState(LoadedChartFilters(loaded + (chartFilter.value to chartFilter)))
        }
        viewModelScope.launch { chartRequests.emit(chartFilter) }
    }

    fun handleSheetAction(action: ReportableAction) {
        sheetAction.value = action
    }

    fun trackViewDetails(details: ObdaLia?) {
        // Nothing is tracked before the details are loaded.
        if (details == null) return
        tracker.trackScreen(TrackingScreen.DETAIL_PAGE) {}
    }

    fun trackButtonClick(button: ObdaLia.ActionButton, watch: ObdaLia?) {
        tracker.trackEvent(TrackingEventName.interactCta) {
            action = TrackingType.click
        }
    }

    fun trackTextLinkClick(details: ObdaLia?, trackingContext: TrackingContext?) {
        tracker.trackEvent(TrackingEventName.interactTextlink) {
            tracking = trackingContext
        }
    }

    suspend fun contactSeller(url: Uri) {
        tracker.trackEvent(TrackingEventName.interactButton) {
            tracking = TrackingContext.contact
        }
    }

    companion object {
        /** The subject and first line of a shared listing. */
        fun shareTitle(details: ObdaLia): String = details.title ?: details.name.orEmpty()
    }
}
