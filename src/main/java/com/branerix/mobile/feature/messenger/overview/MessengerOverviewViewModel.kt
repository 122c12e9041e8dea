/*
 * Holds the messenger overview state in two flows: a header with the filter, search text and
 * search-open flag, and a content state that is empty, not-logged-in, error, refreshing or a
 * success list. Every load goes through loadCommunications. It cancels the running load and reads
 * the header when it starts, so header changes must come first. Marking as read and archiving
 * change the shown list at once, cancel any pending load, then send the change. Only if that
 * request fails does a background reload follow. Search and filter changes clear the list while it
 * reloads.
 */
package com.branerix.mobile.feature.messenger.overview

import com.branerix.mobile.model.api.response.CommunicationListDto as Communication
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.messenger.overviewstate.LoadMode
import app.messenger.overviewstate.MessengerTracker
import app.communication.model.Communication as CommunicationItem
import app.communication.model.CommunicationList
import app.communication.model.EmptyState
import app.communication.model.Error as ErrorState
import app.communication.model.ListItem
import app.communication.model.CurrencyFormContent as MessengerOverviewContentState
import app.communication.model.MessengerOverviewHeaderState
import app.communication.model.NotLoggedInState
import app.communication.model.Refreshing as RefreshingState
import app.communication.model.Success as SuccessState
import app.di.AccountConfirmationRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.MessengerRepository
import app.di.TrackingRepository
import app.di.translations

class MessengerOverviewViewModel(
    private val accountConfirmationRepository: AccountConfirmationRepository,
    private val messengerRepository: MessengerRepository,
    private val localizationRepository: LocalizationRepository,
    private val globalToastRepository: GlobalToastRepository,
    trackingRepository: TrackingRepository,
) : ViewModel() {
    /**
     * Used only by trackScreen.
     */
    private val messengerTracker = MessengerTracker(trackingRepository)

    /**
     * Delegates to the repository property, so each read gets its current translations.
     */
    val translations: Translations by localizationRepository::translations

    /**
     * Starts with the All filter, no search text and the search field closed.
     */
    private val _headerState: MutableStateFlow<MessengerOverviewHeaderState> =
        MutableStateFlow(MessengerOverviewHeaderState(CatalogState.All, "", false))
    val headerState: StateFlow<MessengerOverviewHeaderState> = _headerState.asStateFlow()

    private val _contentState: MutableStateFlow<MessengerOverviewContentState> =
        MutableStateFlow(EmptyState)
    val contentState: StateFlow<MessengerOverviewContentState> = _contentState.asStateFlow()

    var pca: JalnoRa? = null

    private var loadingJob: Job? = null

    init {
        // Communications are only loaded for users whose account is confirmed
        val isConfirmed = accountConfirmationRepository.userInfoStateFlow.value?.user
            ?.isUnconfirmedUser == false

        // A missing user info or user also counts as unconfirmed, because null == false is false.
        if (isConfirmed) {
            loadCommunications(LoadMode.Initial)
        } else {
            _contentState.value = NotLoggedInState
        }
    }

    fun loadCommunications(mode: LoadMode) {
        // Cancelling first keeps an older request from overwriting the result of a newer one.
        loadingJob?.cancel()
        loadingJob = viewModelScope.launch {
            _contentState.value = getLoadingState(mode)
            // The header is read once here, so edits made during the request do not affect it.
            val header = headerState.value
            val result = messengerRepository.getCommunications(header.filter.name, header.search)
            // On failure the error's messages replace the loading state.
            if (result is RequestResult.SuccessResult) {
                // Results that are neither success nor error leave the loading state in place.
                _contentState.value = SuccessState(result.data.communications.map { CommunicationItem(it) })
            } else if (result is RequestResult.ErrorResult) {
                _contentState.value = ErrorState(result.toErrorData(translations))
            }
        }
    }

    /**
     * The read flag is sent inverted: read = true passes false. A successful result changes
     * nothing locally, since callers have already updated the list.
     */
    suspend fun updateCommunicationStatus(communicationId: Long, archived: Boolean? = null, read: Boolean? = null) {
        val result = messengerRepository.updateBadgeCount(communicationId, archived, read?.let { !it })
        if (result is RequestResult.ErrorResult) {
            globalToastRepository.onFailure(result)
            // Resyncs with the server after a failed change. The items stay visible as Refreshing.
            loadCommunications(LoadMode.Background)
        }
    }

    fun onMarkAsRead(communicationId: Long, read: Boolean) {
        val filter = headerState.value.filter

        // Example: marking item 7 as read (read = true) under the Unread filter removes it. Under
        // All it stays, with unread = false.
        when (filter) {
            // Under the Unread filter the item is removed; other filters keep it with unread
            // flipped.
            CatalogState.Unread -> removeCommunicationItem(communicationId)
            else -> updateCommunicationItem(communicationId) { copy(unread = !read) }
        }

        // Stops a running load from replacing the local change with data fetched before it. The
        // update job is not stored in loadingJob, so later loads do not cancel it.
        loadingJob?.cancel()
        viewModelScope.launch { updateCommunicationStatus(communicationId, read = read) }
    }

    fun onArchive(communicationId: Long, archived: Boolean) {
        // Archiving removes the item under every filter.
        removeCommunicationItem(communicationId)

        loadingJob?.cancel()
        viewModelScope.launch { updateCommunicationStatus(communicationId, archived = archived) }
    }

    fun onSearchToggle(opened: Boolean) {
        if (opened) {
            updateHeaderState { copy(isSearchOpen = true) }
        } else {
            // Captured before clearing, to decide whether the list has to be reloaded.
            val previousSearch = headerState.value.search
            updateHeaderState { copy(search = "", isSearchOpen = false) }

            // Closing an already empty search keeps the current list.
            if (previousSearch.isNotEmpty()) {
                loadCommunications(LoadMode.ClearState)
            }
        }
    }

    fun onSearchInput(search: String) {
        // Only stores the text. The list reloads in onSearchExecute.
        updateHeaderState { copy(search = search) }
    }

    fun onSearchExecute() {
        loadCommunications(LoadMode.ClearState)
    }

    fun onFilter(filter: CatalogState) {
        updateHeaderState { copy(filter = filter) }

        // The filter is set first, because loadCommunications reads it from the header.
        loadCommunications(LoadMode.ClearState)
    }

    fun onResendConfirmationMail() {
        accountConfirmationRepository.resendConfirmationMail()
    }

    fun trackScreen(pca: JalnoRa?) = messengerTracker.trackScreen(pca)

    /** The PCA dialog was confirmed: the screen is tracked with the PCA layer it showed. */
    fun onPcaConfirmed(pca: JalnoRa) = trackScreen(pca)

    private fun updateHeaderState(block: MessengerOverviewHeaderState.() -> MessengerOverviewHeaderState) {
        _headerState.value = block(headerState.value)
    }

    companion object {
        /** The header with the search field open. */
        fun reduceHeaderState(state: MessengerOverviewHeaderState): MessengerOverviewHeaderState =
            state.copy(isSearchOpen = true)

        /** The header with the search field closed and its text cleared. */
        fun resetHeaderState(state: MessengerOverviewHeaderState): MessengerOverviewHeaderState =
            state.copy(search = "", isSearchOpen = false)
    }

    /**
     * Drops every communication with that id. Other list item kinds are kept.
     */
    private fun removeCommunicationItem(communicationId: Long) = updateCommunicationItems { items ->
        items.filterNot { it is CommunicationItem && it.communication.id == communicationId }
    }

    private fun updateCommunicationItem(
        communicationId: Long,
        update: Communication.() -> Communication,
    ) = updateCommunicationItems { items ->
        items.map {
            // Only communication items with a matching id are rebuilt; all others are passed
            // through as they are.
            if (it is CommunicationItem && it.communication.id == communicationId) {
                it.copy(communication = update(it.communication))
            } else {
                it
            }
        }
    }

    private fun updateCommunicationItems(update: (List<ListItem>) -> List<ListItem>) {
        // Expects the content to be a list state. The state kind is kept and only the items are
        // replaced.
        val state: CommunicationList = contentState.value as CommunicationList

        val items = update(state.items)

        _contentState.value = when (state) {
            is RefreshingState -> RefreshingState(items)
            is SuccessState -> SuccessState(items)
        }
    }

    /**
     * Example: with three items shown, Background gives Refreshing with those three, Foreground
     * gives Success with them, and Initial or ClearState gives Empty.
     */
    fun getLoadingState(mode: LoadMode): MessengerOverviewContentState {
        // Outside a list state, the carried-over items are empty.
        val items = (contentState.value as? CommunicationList)?.items.orEmpty()
        return when (mode) {
            LoadMode.Initial -> EmptyState
            LoadMode.ClearState -> EmptyState
            LoadMode.Foreground -> SuccessState(items)
            LoadMode.Background -> RefreshingState(items)
        }
    }
}
