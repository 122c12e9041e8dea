package com.branerix.mobile

import android.net.Uri
import api.request.NotificationInboxItemTrackRequest
import app.api.NotificationInboxApi
import app.di.AppLinkResolverRepository
import app.di.AppStartRepository
import app.di.CatalogViewLogRepository
import app.di.DebugRepository
import app.di.GlobalToastRepository
import app.di.ManufacturerRepository
import app.di.SessionRepository
import app.api.SearchTaskApi
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.SessionState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.koin.core.component.inject

class RootViewModel : BaseViewModel() {
    val analyticsTracker: AppStartRepository
    val settingsStore: SessionRepository

    // Both navigation properties hold the same injected instance.
    val navigationRepository: DebugRepository
    val secondaryNavigationRepository: DebugRepository
    private val trackingRepository by inject<CatalogViewLogRepository>()
    private val globalToastRepository by inject<GlobalToastRepository>()
    val lazyRepositoryA by inject<DebugRepository>()
    val lazyRepositoryB by inject<DebugRepository>()
    val lazyRepositoryC by inject<DebugRepository>()
    val lazyRepositoryD by inject<DebugRepository>()
    val manufacturerRepository by inject<ManufacturerRepository>()
    private val notificationInboxApi by inject<NotificationInboxApi>()
    private val appLinkResolverRepository by inject<AppLinkResolverRepository>()
    private val searchTaskApi by inject<SearchTaskApi>()

    /** The manufacturers, loaded once for each collector when the start is done (its requests need the locale). */
    val manufacturerUpdates: Flow<List<SearchManufacturer>> = flow {
        analyticsTracker.sessionState.first { it == SessionState.Done }
        emit(manufacturerRepository.loadItems())
    }

    init {
        val debugRepository = inject<DebugRepository>()
        // Reading value here resolves these dependencies during construction. The delegated
        // properties resolve only on first access.
        analyticsTracker = inject<AppStartRepository>().value
        settingsStore = inject<SessionRepository>().value
        navigationRepository = debugRepository.value
        secondaryNavigationRepository = debugRepository.value
    }

    /**
     * The label is appended to a fixed prefix, so "promo" becomes "marketing-event-promo".
     */
    fun showToast(toast: GlobalToast) {
        globalToastRepository.showToast(toast)
    }

    /** Reports the push notification with this id as opened, so the inbox no longer counts it. */
    suspend fun clearNotificationInbox(notificationId: String) {
        notificationInboxApi.trackOpenPushNotification(NotificationInboxItemTrackRequest(notificationId))
    }

    /** A link that opened the app without naming a screen returns the user to the page that waits for it. */
    fun handleAppReturn(uri: Uri) {
        appLinkResolverRepository.handleAppLink(uri)
    }

    fun trackMarketingEvent(trackingLabel: String) {
        trackingRepository.recordLogVisit(CatalogViewId("marketing-event-$trackingLabel"), null)
    }

    /**
     * Follows the session until it ends: returns at the first change from a session to none (a
     * logout). The code sends no event of its own for a logout.
     */
    suspend fun trackAuthLogoutFlow() {
        var hadSession = false
        settingsStore.getAuthState().first { session ->
            val loggedOut = hadSession && session == null
            hadSession = session != null
            loggedOut
        }
    }

    /**
     * The id of the saved search that a search link's code names. A saved search has no code of its
     * own: the code is its id. Null when the code is no number, no saved search has it or the list
     * can't be loaded.
     */
    suspend fun findSavedSearch(searchCode: String?): Long? {
        val id = searchCode?.toLongOrNull() ?: return null
        val result = searchTaskApi.getSearchTaskItems() as? RequestResult.SuccessResult ?: return null
        return result.data.searchTasks?.firstOrNull { it.id == id }?.id
    }
}
