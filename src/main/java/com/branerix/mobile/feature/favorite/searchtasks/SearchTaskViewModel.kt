/*
 * Keeps the saved-search screen's state by collecting search-task results from the injected store
 * into a UiState flow. Each success becomes either an empty LoadedState carrying a teaser
 * response, or an Initialized list of task items with an optional teaser at the top. Removal
 * happens in two steps: setPendingRemove flags an item and records it in pendingList, then deletes
 * it after a delay unless the removal is undone. executeDelete deletes every item still flagged,
 * all at once. onNotificationPermissionChange recomputes each item's notification flag from the
 * permission and channel state, and the tracking helpers send screen and carousel events.
 */
package com.branerix.mobile.feature.favorite.searchtasks

import analytics.trackEvent
import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.TrackingEvents
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.shared.SearchTask
import org.koin.core.component.inject
import app.analytics.SearchTaskViewModel2
import app.di.AppRatingRepository
import app.di.BadgeRepository
import app.di.ChronographyRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.CurrencyStore
import app.di.SessionRepository
import app.di.TeaserRepository
import app.di.TrackingRepository
import app.searchtasks.DefaultState
import app.searchtasks.Initialized
import app.searchtasks.LoadedState
import app.searchtasks.LoggedOut
import app.searchtasks.Refreshing
import app.searchtasks.SearchTaskItem
import app.searchtasks.SearchTaskListItem
import app.searchtasks.TeaserItem
import app.searchtasks.UiState
import tracking.trackScreen
import app.imageloader.RunOnceGuard

class SearchTaskViewModel : ViewModel() {
    val searchTasksRepository: CurrencyStore by inject()
    val teaserRepository: TeaserRepository by inject()
    val sessionRepository: SessionRepository by inject()
    val appRatingRepository: AppRatingRepository by inject()
    private val trackingRepository: TrackingRepository by inject()
    val chronographyRepository: ChronographyRepository by inject()
    private val notepadRepository: NotepadRepository by inject()
    private val badgeRepository: BadgeRepository by inject()
    val localizationRepository: LocalizationRepository by inject()
    /**
     * Only trackOnEmptyCarouselSwipe uses this guard, through runOnce, and the one instance lasts
     * as long as the view model.
     */
    private val onEmptySwipeHandler = RunOnceGuard()

    private val notificationPermissionRepository: NotificationPermissionRepository by inject()

    private val _viewState = MutableStateFlow<UiState>(DefaultState())
    private val viewState = _viewState.asStateFlow()

    /**
     * Holds tasks flagged for removal that are not yet deleted. The delayed job in
     * setPendingRemove, executeDelete and mapPending all share it. A delete runs only after an
     * entry is removed, so whichever path removes the task first is the one that deletes it, and a
     * task is not deleted twice.
     */
    private val pendingList = mutableListOf<SearchTask>()

    val searchTaskCounts by (searchTasksRepository as SearchTaskViewModel2)::searchCounts

    val _lastViewedWatches = MutableStateFlow<List<Watch>>(emptyList())
    private val lastViewedWatches = _lastViewedWatches.asStateFlow()

    val favoritesState by notepadRepository::favoritesState

    val isUserLoggedIn: Boolean
        get() = sessionRepository.isLoggedIn()

    init {
        viewModelScope.launch {
            // This collector lives as long as viewModelScope. Only success results replace the
            // state, so loading and failure results leave the previous state on screen.
            searchTasksRepository.searchTasks.collect { result ->
                if (result is RequestResult.SuccessResult) {
                    _viewState.value = mapSuccess(result)
                }
            }
        }
        viewModelScope.launch {
            chronographyRepository.state.collect { _lastViewedWatches.value = it.filterIsInstance<Watch>() }
        }
    }

    /**
     * Nothing is returned here, because the new results reach the state through the collectors
     * started in init.
     */
    fun load() {
        searchTasksRepository.load()
        chronographyRepository.loadInitialState()
        badgeRepository.refreshBadgesIfNeeded()
    }

    /**
     * The list size is written to retryCount before the emptiness check, so an empty list writes 0
     * and a null list writes nothing. For example, three tasks plus a stored teaser give
     * [TeaserItem, item, item, item], while an empty list returns LoadedState.
     */
    suspend fun mapSuccess(result: RequestResult.SuccessResult<SearchTasksResponse>): UiState {
        var searchTasks = result.data.searchTasks?.also {
            appRatingRepository.retryCount = it.size
        }?.takeIf { it.isNotEmpty() }

        if (searchTasks == null) {
            return LoadedState(teaserRepository.fetchResponseBody(SearchTaskType.SavedSearch))
        }

        var listItems = searchTasks.map { mapPending(it) }
        teaserRepository.loadAndStore(SearchTaskType.SavedSearch)?.also { teaser ->
            listItems = listItems.toMutableList().apply { add(0, TeaserItem(teaser)) }
        }
        return Initialized(listItems)
    }

    /**
     * The pending flag is rebuilt from pendingList, so an item whose removal is still waiting
     * stays flagged when fresh results arrive.
     */
    private fun mapPending(it: SearchTask): SearchTaskListItem =
        SearchTaskItem(it, getAreSearchNotificationsPossible(), pendingList.contains(it))

    fun closeTeaser(teaser: Teaser) {
        viewModelScope.launch {
            teaserRepository.refreshTeaser(teaser.id, SearchTaskType.SavedSearch)
            // After the teaser is refreshed, a merge-hint teaser notifies the merge-hint path and
            // any other teaser notifies the app-rating path.
            if (teaser.isMergeHint) {
                appRatingRepository.willShowAccountMergeHint()
            } else {
                appRatingRepository.willShowAppRating()
            }
        }
    }

    fun getViewState(): StateFlow<UiState> {
        return viewState
    }

    fun getLastViewedWatches(): StateFlow<List<Watch>> {
        return lastViewedWatches
    }

    /**
     * This skips the removal delay. Because each task leaves pendingList before its delete is
     * launched, the delayed job in setPendingRemove later finds nothing and skips its own delete.
     * The view state is not changed here.
     */
    fun executeDelete() {
        (viewState.value as? Initialized)?.items
            ?.filter { (it as? SearchTaskItem)?.isPending == true }
            ?.forEach {
                val item = it as SearchTaskItem
                pendingList.remove(item.value)
                viewModelScope.launch { searchTasksRepository.delete(item.value) }
            }
    }

    /**
     * This only acts in the Initialized state. It swaps the item at its position for a copy
     * carrying the flag. An undo within PENDING_REMOVE_DELAY removes the task from pendingList, so
     * the delayed check fails and the task is kept.
     */
    fun setPendingRemove(searchTask: SearchTask, isPending: Boolean) {
        val state = (viewState.value as? Initialized)
            ?: return
        val itemWrapper = getItemWrapper(searchTask)
        // getItemWrapper returns null when the task is not found, and indexOf(null) then gives -1
        // on this list.
        val id = state.items.indexOf(itemWrapper)
        if (id == -1) {
            return // We can not modify the item, it is no longer in the list
        }

        val toMutableList = state.items.toMutableList()
        toMutableList.removeAt(id)
        // This cast holds because the lookup above has just found the item at index id.
        val newWrapper = (getItemWrapper(searchTask) as SearchTaskItem).copy(isPending = isPending)
        toMutableList.add(id, newWrapper)

        _viewState.value = Initialized(toMutableList)
        if (isPending) {
            pendingList.add(searchTask)
            viewModelScope.launch {
                // Deletes the search task unless the removal was undone in the meantime
                delay(PENDING_REMOVE_DELAY)
                // remove returns true only if no undo and no executeDelete has taken the task out
                // first.
                if (pendingList.remove(searchTask)) {
                    searchTasksRepository.delete(searchTask)
                }
            }
        } else {
            pendingList.remove(searchTask)
        }
    }

    /**
     * Tasks are matched by equality. Teaser items never match, and the result is null outside
     * Initialized or when there is no match.
     */
    fun getItemWrapper(item: SearchTask): SearchTaskListItem? {
        val initialized = viewState.value as? Initialized ?: return null

        return initialized.items.find {
            (it as? SearchTaskItem)?.value == item
        } as? SearchTaskItem
    }

    fun onNotificationPermissionChange() {

        // Only list states carry task items, so every other state is left as it is.
        val itemsList = when (val state = _viewState.value) {
            is Initialized -> state.items
            is Refreshing -> state.items
            else -> return
        }

        val newList = itemsList.map { item ->
            when (item) {
                is SearchTaskItem -> {
                    item.copy(areNotificationsEnabled = getAreSearchNotificationsPossible())
                }

                else -> item
            }
        }

        // The state type is checked again so the wrapper stays the same: Initialized stays
        // Initialized and Refreshing stays Refreshing.
        when (_viewState.value) {
            is Initialized -> _viewState.value = Initialized(newList)
            is Refreshing -> _viewState.value = Refreshing(newList)
        }
    }

    fun reportDeniedNotificationPermission() {
        notificationPermissionRepository.incrementRequestCount()
    }

    /**
     * Notifications count as possible only with the permission granted and the "SearchTask"
     * channel enabled.
     */
    private fun getAreSearchNotificationsPossible(): Boolean {
        val isEnabled = notificationPermissionRepository.areNotificationsEnabled
        return isEnabled &&
            notificationPermissionRepository.isChannelEnabled("SearchTask")
    }

    /**
     * Any state not listed here, such as DefaultState or Refreshing, sends nothing.
     */
    fun trackScreen(state: UiState) {
        when (state) {
            is LoggedOut -> trackingRepository.trackScreen(TrackingScreen.FAVORITES_LOGIN)

            is LoadedState -> {
                trackingRepository.trackScreen(TrackingScreen.SAVED_SEARCHES_EMPTY_STATE)
                // Besides the screen view, the empty state also sends the GA4 event of its show
                // event when the empty-list info has one.
                state.info?.showEvent?.ga4Event?.let { trackingRepository.trackEvent(it) }
            }

            is Initialized ->
                trackingRepository.trackScreen(TrackingScreen.SAVED_SEARCHES)

            else -> {
                /*NOP*/
            }
        }
    }

    fun trackOpenAccountMergeHint(trackingEvents: TrackingEvents) {
        trackingRepository.trackEvent(trackingEvents.ga4Event)
    }

    /**
     * This sends the same carousel event as the swipe, but with the click action and no once-only
     * guard.
     */
    fun trackOnEmptyWatchClick() {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactCarousel
        ) {
            tracking = TrackingContext.lastViewedWatches
            action = TrackingType.click
        }
    }

    fun trackOnEmptyCarouselSwipe() {
        onEmptySwipeHandler.runOnce {
            trackingRepository.trackEvent(
                eventName = TrackingEventName.interactCarousel
            ) {
                tracking = TrackingContext.lastViewedWatches
                action = TrackingType.swipe
            }
        }
    }

    companion object {
        /**
         * This is the undo window in milliseconds: 3000 ms, or three seconds.
         */
        private const val PENDING_REMOVE_DELAY = 3000L
    }
}
