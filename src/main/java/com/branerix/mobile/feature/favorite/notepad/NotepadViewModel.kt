/*
 * Holds the state of the saved-watches (notepad) screen, built from the repository's notepad state
 * and published as a StateFlow. A loaded notepad becomes an item list with either a teaser at the
 * top or a JalnoRa item inserted. An empty notepad becomes an Empty state with a search summary.
 * While a reload is loading, the current items stay visible. Marking a watch for removal updates
 * its item and records it in pendingList, which mapSuccess reads so the flag survives a rebuilt
 * list. Screen and carousel tracking go through trackingRepository.
 */
package com.branerix.mobile.feature.favorite.notepad

import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.TrackingEvents
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.Notepad
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ListingItem
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import analytics.trackEvent
import app.callbacks3.NotepadDatasource
import favorites.resetTimeout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.favorite.notepad.Empty
import app.favorite.notepad.EmptyNotepadState
import app.favorite.notepad.Initialized
import app.favorite.notepad.ListNotepadState
import app.favorite.notepad.LoggedOut
import app.favorite.notepad.NotepadViewState
import app.favorite.notepad.Refreshing
import app.favorite.notepad.TeaserRefresher
import org.koin.core.component.inject
import app.di.ChronographyRepository
import app.di.ExploreRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TeaserRepository
import app.di.TrackingRepository
import tracking.trackScreen

class NotepadViewModel : ViewModel() {
    companion object {
        /**
         * Milliseconds to wait after a watch is marked before its id is passed to resetTimeout:
         * 3000 ms is three seconds.
         */
        private const val PENDING_REMOVE_DELAY = 3000L
    }

    val notepadRepository: NotepadRepository by inject()
    val localizationRepository: LocalizationRepository by inject()
    val sessionRepository: SessionRepository by inject()


    val teaserRepository: TeaserRepository by inject()
    private val notepadDatasource: NotepadDatasource by inject()
    private val trackingRepository: TrackingRepository by inject()
    private val exploreRepository: ExploreRepository by inject()
    val chronographyRepository: ChronographyRepository by inject()
    private val notificationPermissionRepository: NotificationPermissionRepository by inject()

    /**
     * Starts as EmptyNotepadState.INSTANCE and returns to it on every load() call.
     */
    private val _viewState: MutableStateFlow<NotepadViewState> = MutableStateFlow(EmptyNotepadState.INSTANCE)
    private val viewState: StateFlow<NotepadViewState> = _viewState.asStateFlow()
    val favoritesState: StateFlow<Set<Watch>> by notepadRepository::favoritesState
    val isUserLoggedIn: Boolean
        get() = sessionRepository.isLoggedIn()
    /**
     * Watches currently marked for removal. It is matched with contains, so it relies on Watch
     * equality, and togglePendingRemoval and executeDelete keep it in step with the isPending
     * flags.
     */
    internal val pendingList = mutableListOf<Watch>()

    init {
        // Collects for the life of viewModelScope. Success results go through mapSuccess and
        // loading results through mapLoading before each value is tracked and published.
        viewModelScope.launch {
            notepadRepository.notepadState.onState(
                success = { it.mapSuccess() },
                loading = { mapLoading() }
            ).collect {
                // Screen tracking runs for every emission. It receives the newly emitted state,
                // and states without a screen are ignored by trackScreen.
                trackScreen(it)
                _viewState.value = it
            }
        }
    }

    /**
     * A null or empty entry list gives Empty. Otherwise each watch becomes an item, in entry
     * order, flagged pending if it is in pendingList. A teaser and a JalnoRa item never appear
     * together: when a teaser is returned, the JalnoRa data is ignored.
     */
    suspend fun RequestResult.SuccessResult<Notepad>.mapSuccess(): NotepadViewState {
        // takeIf turns an empty list into null, so null and empty entries both take the Empty
        // branch.
        val notepadEntries = data.notepadEntries.takeIf { !it.isNullOrEmpty() }

        return if (notepadEntries != null) {
            var items: MutableList<ListingItem> = mutableListOf()
            items.addAll(notepadEntries.map { it.watch.mapPending() })

            // add teaser (if there is one) at the beginning of the list
            val teaser = teaserRepository.loadAndStore(SearchTaskType.Notepad)

            if (teaser != null) {
                items.add(0, ListingItem.Teaser(teaser))
            } else {
                // add buying agent (PCA)
                items = mapJalnoRa(
                    items, data.jalnoRa
                )
            }


            Initialized(items)
        } else {
            // A null search summary becomes an empty watch list in the Empty state.
            val searchSummary = exploreRepository.fetchSearchSummary()

            val favorites = favoritesState.value

            val emptyListInfo = teaserRepository.fetchResponseBody(SearchTaskType.Notepad)

            Empty(
                watches = searchSummary ?: emptyList(),
                favorites = favorites,
                emptyListInfo = emptyListInfo,
            )
        }
    }

    /**
     * Returns the input unchanged when jalnoRa is null, otherwise a new list with the item added.
     * It goes at index 2 only when there are at least two items and showPCAInNotepad is true. For
     * example, with five watches it sits after the second; with one watch, or with the flag false,
     * it is appended at the end.
     */
    private fun mapJalnoRa(
        items: MutableList<ListingItem>,
        jalnoRa: JalnoRa?
    ): MutableList<ListingItem> {

        if (jalnoRa == null) return items

        val list = items.toMutableList()
        if (items.size >= 2 && notepadDatasource.showPCAInNotepad.value) {
            list.add(2, ListingItem.JalnoRa(jalnoRa))
        } else {
            list.add(ListingItem.JalnoRa(jalnoRa))
        }

        return list
    }

    /**
     * A list state, whether Initialized or Refreshing, becomes Refreshing with the same items, so
     * the list stays visible during a reload. Any other state falls back to EmptyNotepadState.
     */
    fun mapLoading(): NotepadViewState {
        return when (val state = _viewState.value) {
            is ListNotepadState -> Refreshing(state.items)
            else -> EmptyNotepadState.INSTANCE
        }
    }

    private fun Watch.mapPending(): ListingItem.Watch {
        return ListingItem.Watch(this, pendingList.contains(this))
    }

    /**
     * Resetting the state first means the following loading emission maps to EmptyNotepadState
     * rather than Refreshing.
     */
    fun load() {
        _viewState.value = EmptyNotepadState.INSTANCE
        notepadRepository.refreshNotes()
        chronographyRepository.loadInitialState()
    }

    fun getViewState(): StateFlow<NotepadViewState> {
        return viewState
    }

    /**
     * Only LoggedOut, Empty and Initialized are tracked, so Refreshing sends nothing. Empty also
     * sends its show event when emptyListInfo carries one.
     */
    fun trackScreen(state: NotepadViewState) {
        when (state) {
            is LoggedOut -> {
                trackingRepository.trackScreen(TrackingScreen.FAVORITES_LOGIN)
            }

            is Empty -> {
                trackingRepository.trackScreen(TrackingScreen.SAVED_WATCHES_EMPTY_STATE)
                state.emptyListInfo?.showEvent?.ga4Event?.let {
                    trackingRepository.trackEvent(it)
                }
            }

            is Initialized -> {
                trackingRepository.trackScreen(TrackingScreen.SAVED_WATCHES)
            }

            else -> {

            }
        }
    }

    /**
     * Returns null when the state is not a list or no Watch item wraps this watch.
     */
    fun getItemWrapper(item: Watch): ListingItem? =
        (viewState.value as? ListNotepadState)?.items
            ?.firstOrNull { it is ListingItem.Watch && it.watch == item } as? ListingItem.Watch

    fun closeTeaser(teaser: Teaser) {
        viewModelScope.launch {
            TeaserRefresher(this@NotepadViewModel, teaser).invoke()
        }
    }

    fun onRemoveJalnoRa() {
        removeJalnoRa()
    }

    fun remove(watch: Watch) {
        notepadRepository.resetTimeout(watch.id)
    }

    /**
     * Replaces the watch's item at the same index with a copy carrying the new isPending value and
     * keeps the state kind. Marking also adds the watch to pendingList and launches a coroutine
     * that calls resetTimeout after PENDING_REMOVE_DELAY. Unmarking removes the watch from
     * pendingList.
     */
    fun togglePendingRemoval(item: Watch, markedForRemoval: Boolean) {
        val state = viewState.value

        if (state !is ListNotepadState) return

        val items = state.items
        // indexOf(null) yields -1 when there is no wrapper, so a missing watch ends here without
        // changing anything.
        val index = items.indexOf(getItemWrapper(item))
        if (index == -1) return

        val newItems = state.items.toMutableList()
        newItems.removeAt(index)
        newItems.add(index, (getItemWrapper(item) as ListingItem.Watch).copy(isPending = markedForRemoval))

        // Keeps Refreshing as Refreshing, so a toggle made during a reload does not end the reload
        // state.
        val viewState = when (state) {
            is Initialized -> Initialized(newItems)
            is Refreshing -> Refreshing(newItems)
        }

        _viewState.value = viewState

        if (markedForRemoval) {
            pendingList.add(item)
            viewModelScope.launch {
                delay(PENDING_REMOVE_DELAY)
                notepadRepository.resetTimeout(item.id)
            }
        } else {
            pendingList.remove(item)
        }
    }

    /**
     * Drops the first JalnoRa item and keeps the state kind. Clearing showPCAInNotepad afterwards
     * makes later mapJalnoRa calls append the item instead of inserting it at index 2.
     */
    private fun removeJalnoRa() {
        val state = viewState.value

        if (state !is ListNotepadState) return

        val jalnoRaWrapper = state.items
            .firstOrNull { it is ListingItem.JalnoRa } ?: return
        val filterList = state.items.minus(jalnoRaWrapper)

        val viewState: NotepadViewState = when (state) {
            is Initialized -> Initialized(filterList)
            is Refreshing -> Refreshing(filterList)
        }
        _viewState.value = viewState
        notepadDatasource.showPCAInNotepad.value = false
    }

    /**
     * Each watch flagged pending in the current list is passed to remove and dropped from
     * pendingList. The view state itself is not changed here.
     */
    fun executeDelete() {
        val state = viewState.value

        if (state !is ListNotepadState) return

        val items = state.items
        val pendingItems = items.filter { it is ListingItem.Watch && it.isPending }
        pendingItems.forEach {
            val item = it as ListingItem.Watch
            remove(item.watch)
            pendingList.remove(item.watch)
        }
    }

    /**
     * Increments the repository's notification permission request count.
     */
    fun reportDeniedNotificationPermission() {
        notificationPermissionRepository.incrementRequestCount()
    }

    fun trackItemClickEvent() {
        val action: TrackingType = TrackingType.click
        trackGA4Carousel(action)
    }

    /**
     * Sends interactCarousel with the recommendedWatches context; trackItemClickEvent calls it
     * with click.
     */
    fun trackGA4Carousel(trackingType: TrackingType) {
        trackingRepository.trackEvent(TrackingEventName.interactCarousel) {
            tracking = TrackingContext.recommendedWatches
            action = trackingType
        }
    }

    /**
     * Forwards only the ga4Event of the given tracking events.
     */
    fun trackOpenAccountMergeHint(trackingEvents: TrackingEvents) {
        trackingRepository.trackEvent(trackingEvents.ga4Event)
    }
}
