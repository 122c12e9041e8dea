/*
 * Holds the state of a pager of item detail pages, one entry per item id, published as a list
 * through details. Loads are repository flows collected in viewModelScope, and LoadItemDetails
 * handles each emission by calling back into updateDetailsState, which can also turn the hot watch
 * banner on. It also exposes share state and delete and onboarding actions for the pages.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.lifecycle.viewModelScope
import app.analytics.OnboardingRepository
import app.analytics.profileSync
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import hotwatch.HotWatchBannerHidden
import hotwatch.HotWatchBannerShown
import hotwatch.HotWatchBannerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reload.ReloadSource
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import repository.WatchCollectionShowRepository
import share.ShareIdle
import share.ShareState
import app.watch.action.DetailsItemState
import obdalia.DetailsLoaded
import obdalia.DetailsLoading
import obdalia.ItemsState
import app.watch.action.LoadedItemState
import app.watch.action.LoadingItemState

class NormeVioItemDetailsViewModel(
    itemId: Long,
    otherNormeVioItemIds: List<Long>,
    normeVioShowRepository: WatchCollectionShowRepository,
    localizationRepository: LocalizationRepository,
    urlRepository: UrlRepository,
    trackingRepository: TrackingRepository,
) : BaseViewModel() {

    var requestCount = 0

    internal val tracking = TrackingHelper(trackingRepository)
    internal val normeVioRepository = normeVioShowRepository
    val localizationRepository = localizationRepository
    val urlRepository = urlRepository

    private val detailsState = MutableStateFlow<ItemsState>(DetailsLoading)
    val details: StateFlow<ItemsState> = detailsState.asStateFlow()

    /**
     * Starts hidden and is only ever switched to shown, by updateDetailsState; nothing here hides
     * it again.
     */
    private val priceChartsState = MutableStateFlow<HotWatchBannerState>(HotWatchBannerHidden)
    internal val priceCharts: StateFlow<HotWatchBannerState> = priceChartsState.asStateFlow()

    /**
     * Insertion-ordered map from item id to page state; its key order is the page order.
     */
    private val detailsByItemId: MutableMap<Long, DetailsItemState>
    /**
     * Position of the item the screen was opened with; fixed once init has run.
     */
    private val itemIndex: Int
    internal val normeVioDetailsFlow: StateFlow<*>

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    internal val shareState = MutableStateFlow<ShareState>(ShareIdle)
    val share: StateFlow<ShareState> = shareState.asStateFlow()

    /** Each item's details state by item id, in the order the pager shows them. */
    val itemPages: Map<Long, DetailsItemState>
        get() = detailsByItemId

    /** The pager's current page; the screen keeps it up to date. */
    var currentPageIndex: Int = 0

    /** Whether the details sheet of the current item is shown. */
    val mutableShowDetailsSheet = MutableStateFlow(false)

    internal val trackingHelper: TrackingHelper
        get() = tracking

    init {
        // The opened item is appended last: others [5, 7] with item 9 gives keys [5, 7, 9] and
        // itemIndex 2. If the item is also among the others, it keeps that earlier position.
        val itemIds = otherNormeVioItemIds.plus(itemId)
        detailsByItemId = itemIds.associateWith { LoadingItemState }.toMutableMap()

        itemIndex = detailsByItemId.keys.indexOf(itemId)
        currentPageIndex = itemIndex
        normeVioDetailsFlow = normeVioShowRepository.showApi(ReloadSource.NormeVioDetails)
        // Only the opened item is loaded here, untracked; other pages stay LoadingItemState until
        // loadDetails is called for them.
        loadDetails(itemId, trackView = false)
    }

    /**
     * Each call starts its own collection, which is cancelled with viewModelScope, so two calls
     * for one item run two collectors that write the same entry.
     */
    internal fun loadDetails(itemId: Long, trackView: Boolean) {
        normeVioRepository.getItemDetails(itemId)
            .onEach(LoadItemDetails(this, itemId, trackView)::invoke)
            .launchIn(viewModelScope)
    }

    /** Records the onboarding of the item page as seen. */
    fun setOnboardingShown() = normeVioRepository.markOnboardingSeen(ReloadSource.NormeVioDetails)

    /**
     * Deletes the item of the current page on the server (NormeVioApi.profileSync sends the delete-item request);
     * [onDeleted] runs once the server has deleted it.
     */
    fun deleteCurrentItem(onDeleted: () -> Unit) {
        // The item is found by page position, so currentPageIndex must lie within the keys. The
        // repository must be an OnboardingRepository or the cast throws, and onDeleted does not
        // run for loading or error results.
        val itemId = detailsByItemId.keys.elementAt(currentPageIndex)
        requestFlow((normeVioRepository as OnboardingRepository).showApi) { it.profileSync(itemId) }
            .onEach { if (it is RequestResult.SuccessResult<*>) onDeleted() }
            .launchIn(viewModelScope)
    }

    internal fun updateDetailsState(itemId: Long, details: DetailsItemState) {
        // An existing key keeps its position; each update republishes a fresh list together with
        // the opened item's index, not the current page.
        detailsByItemId[itemId] = details
        detailsState.value = DetailsLoaded(itemIndex, detailsByItemId.values.toList())
        if (details is LoadedItemState && details.data?.hotWatch != null) {
            priceChartsState.value = HotWatchBannerShown
        }
    }
}
