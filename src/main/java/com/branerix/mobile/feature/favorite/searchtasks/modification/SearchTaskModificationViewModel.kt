/*
 * Holds the state and actions for creating or editing a search task. The view state is seeded from
 * the intention and changed only through set. save, fetchToggle and
 * onNotificationBottomSheetDismiss each hand the whole view model to a job run in viewModelScope.
 * saveNew and saveUpdate build the task from the current state. One-off actions leave through
 * events, and notification checks read the permission repository live.
 */
package com.branerix.mobile.feature.favorite.searchtasks.modification

import analytics.trackEvent
import tracking.trackScreen
import api.request.OptInRequest
import api.request.OptInRequestItem
import app.di.LocalizationRepository
import app.di.NotificationPermissionRepository
import app.di.CurrencyStore
import app.di.TrackingRepository
import app.di.UserSettingsRepository
import app.model.shared.SearchTask
import app.searchtask.modification.EmitDefaultEventJob
import app.searchtask.modification.LoadMailSettingsJob
import app.searchtask.modification.SaveIntentionJob
import app.searchtask.modification.SearchParamsRequest
import app.searchtask.modification.SearchRequest
import app.searchtask.modification.SearchTaskIntention
import app.searchtask.modification.SearchTaskModificationAction
import app.searchtask.modification.ViewState
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SearchTaskModificationViewModel(val intention: SearchTaskIntention) : ViewModel() {

    /**
     * This store supplies loadSearchTask for creation and submitSearch for updates.
     */
    private val searchTaskRepository by inject<CurrencyStore>()
    val notificationPermissionRepository by inject<NotificationPermissionRepository>()
    val localizationRepository by inject<LocalizationRepository>()
    val userSettingsRepository by inject<UserSettingsRepository>()
    private val trackingRepository by inject<TrackingRepository>()

    /**
     * The bound property reference reads the repository value on every access, so it never goes
     * stale.
     */
    val areNotificationsEnabled by notificationPermissionRepository::areNotificationsEnabled

    /**
     * A new search starts with the query (or "" if null) and both toggles on. An existing search
     * copies its name and mail flag. Its push flag stays on only if notifications and the channel
     * are enabled, so stored push = true with the channel off starts as false. isLoading starts
     * true.
     */
    val _viewState =
        MutableStateFlow(
            ViewState(
                true,
                intention,
                when (intention) {
                    is SearchParamsRequest -> intention.query
                    is SearchRequest -> intention.search.name
                } ?: "",
                when (intention) {
                    is SearchParamsRequest -> true
                    is SearchRequest -> intention.search.emailNotificationsEnabled
                },
                when (intention) {
                    is SearchParamsRequest -> true
                    is SearchRequest -> intention.search.pushNotificationsEnabled &&
                            shouldPushToggleBeActive
                },
                null
            )
        )
    val viewState = _viewState.asStateFlow()

    /**
     * With no replay or buffer, an emit waits for current collectors, and an event sent while
     * nothing collects is lost.
     */
    val _events = MutableSharedFlow<SearchTaskModificationAction>()
    val events = _events.asSharedFlow()

    /**
     * Only this switch is sent, as selected. The settings flow is launched without being awaited,
     * so the tracking event fires whatever the request's outcome.
     */
    fun saveGlobalToggle(switchDto: MailSettingsSwitchDto) {
        val modifiedOptIns = OptInRequest(
            optInItems = listOf(
                OptInRequestItem(
                    optInId = switchDto.id,
                    isSelected = true
                )
            )
        )
        userSettingsRepository
            .modifyUserSettings(modifiedOptIns)
            .launchIn(viewModelScope)
        trackingRepository.trackEvent(switchDto.tracking?.ga4Event)
    }

    /**
     * The task's searchParameters come from the intention, and its name and flags come from the
     * current state. On success, the flags pick one of four tracking contexts: mail on with push
     * off gives mailOptInSetPushNotificationOptInNotSet.
     */
    suspend fun saveNew(intention: SearchParamsRequest): RequestResult<SearchTask?> {
        val created = SearchTask(
            name = _viewState.value.name,
            searchParameters = intention.searchParameters,
            pushNotificationsEnabled = _viewState.value.pushEnabled,
            emailNotificationsEnabled = _viewState.value.mailEnabled
        )
        return searchTaskRepository.loadSearchTask(created).onSuccess {
            val emailEnabled = created.emailNotificationsEnabled
            val pushEnabled = created.pushNotificationsEnabled
            val trackingContext = when {
                emailEnabled && pushEnabled -> TrackingContext.mailOptInSetPushNotificationOptInSet
                emailEnabled && !pushEnabled -> TrackingContext.mailOptInSetPushNotificationOptInNotSet
                !emailEnabled && pushEnabled -> TrackingContext.mailOptInNotSetPushNotificationOptInSet
                else -> TrackingContext.mailOptInNotSetPushNotificationOptInNotSet
            }
            trackingRepository.trackEvent(TrackingEventName.saveSearch) {
                tracking = trackingContext
                action = TrackingType.success
            }
        }
    }

    /**
     * copy keeps every other field of the stored search and replaces only the name and both flags.
     * No tracking event is sent on update.
     */
    suspend fun saveUpdate(intention: SearchRequest): RequestResult<SearchTask?> {
        val update = intention.search.copy(
            name = _viewState.value.name,
            emailNotificationsEnabled = _viewState.value.mailEnabled,
            pushNotificationsEnabled = _viewState.value.pushEnabled
        )
        return searchTaskRepository.submitSearch(update)
    }

    /**
     * The defaults read the state at call time, so callers pass only what changes. Fields not
     * listed here are carried over by copy.
     */
    fun set(
        isLoading: Boolean = _viewState.value.isLoading,
        name: String = _viewState.value.name,
        mailEnabled: Boolean = _viewState.value.mailEnabled,
        pushEnabled: Boolean = _viewState.value.pushEnabled,
    ) {
        _viewState.value = _viewState.value.copy(
            isLoading = isLoading,
            name = name,
            mailEnabled = mailEnabled,
            pushEnabled = pushEnabled
        )
    }

    /**
     * The AND can switch push off but never on. For example, pushEnabled true with the channel now
     * disabled becomes false.
     */
    fun checkIfNotificationsAreAvailable() {
        set(pushEnabled = _viewState.value.pushEnabled && shouldPushToggleBeActive)
    }

    /**
     * isLoading is raised before the job starts, and this method never lowers it.
     */
    fun fetchToggle() {
        set(isLoading = true)
        viewModelScope.launch { LoadMailSettingsJob(this@SearchTaskModificationViewModel)() }
    }

    /**
     * A getter with no backing field, recomputed on each read. This is why the state initializer
     * above can use it.
     */
    private val shouldPushToggleBeActive
        get() = areNotificationsEnabled && isSearchTaskChannelEnabled()

    /**
     * True when global notifications or the SearchTask channel are off and the repository's
     * shouldShowInform also allows it.
     */
    val shouldShowPushNotificationDialog
        get() = (!areNotificationsEnabled || !isSearchTaskChannelEnabled()) &&
                notificationPermissionRepository.shouldShowInform

    val canAskForNotificationPermission
        get() = notificationPermissionRepository.shouldAskForPermission

    fun isSearchTaskChannelEnabled(): Boolean =
        notificationPermissionRepository.isChannelEnabled("SearchTask")

    fun onNotificationBottomSheetDismiss() {
        viewModelScope.launch { EmitDefaultEventJob(this@SearchTaskModificationViewModel)() }
    }

    /**
     * Each refusal raises the repository's request count.
     */
    fun reportDeniedNotificationPermission() {
        notificationPermissionRepository.incrementRequestCount()
    }

    /**
     * Same pattern as fetchToggle: loading is set first, then the job runs.
     */
    fun save() {
        set(isLoading = true)
        viewModelScope.launch { SaveIntentionJob(this@SearchTaskModificationViewModel)() }
    }

    fun trackScreen() {
        trackingRepository.trackScreen(
            when (intention) {
                is SearchParamsRequest -> TrackingScreen.CREATE_SEARCH_TASK
                is SearchRequest -> TrackingScreen.EDIT_SEARCH_TASK
            }
        )
    }
}
