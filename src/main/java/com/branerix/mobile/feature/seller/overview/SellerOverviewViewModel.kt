/*
 * Builds the seller overview state by joining the dealer request with the set of favorite watch
 * ids and passing each pair to a ViewStateCollector, which feeds a StateFlow that starts from the
 * shared idle instance. The view model also holds the screen's tracking calls and records denied
 * notification permission requests. The controller calls these methods, so tracking happens only
 * on those user actions and screen attaches.
 */
package com.branerix.mobile.feature.seller.overview

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.viewcontroller.ViewModel
import app.dealerdetails.DealerDetailsState
import app.dealerdetails.SellerOverviewIdleState
import app.dealerdetails.ViewStateCollector
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.DealerRepository
import app.di.LocalizationRepository
import app.di.NotepadRepository
import app.di.NotificationPermissionRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import app.imageloader.RunOnceGuard
import org.koin.core.component.inject
import tracking.trackScreen

class SellerOverviewViewModel(
    dealerId: Long
) : ViewModel() {

    private val trackingRepository by inject<TrackingRepository>()
    private val dealerRepository by inject<DealerRepository>()
    val localizationRepository by inject<LocalizationRepository>()
    private val notificationPermissionRepository by inject<NotificationPermissionRepository>()
    val sessionRepository by inject<SessionRepository>()
    private val notepadRepository by inject<NotepadRepository>()

    /**
     * It is internal rather than private, so code elsewhere in the module can reach the mutable
     * flow, while the screen reads the read-only viewState.
     */
    internal val _viewState = MutableStateFlow<DealerDetailsState>(SellerOverviewIdleState.instance)
    val viewState = _viewState.asStateFlow()

    init {
        // combine emits only after both flows have produced a value, then again whenever either
        // changes, so a changed favorite updates the state without fetching the dealer again.
        combine(
            flow = dealerRepository.getDealer(dealerId),
            flow2 = notepadRepository.favoritesState
        ) { result, favorites ->
            Pair<RequestState<*>, Set<Long>>(result, favorites.mapTo(mutableSetOf()) { it.id })
        }.onEach(ViewStateCollector(this)).launchIn(viewModelScope)
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.DEALER_INDEX)
    }

    /**
     * A new guard is created for each view model instance, so its state is not shared with other
     * seller screens.
     */
    private var topOfferTrackingHandler: RunOnceGuard = RunOnceGuard()
    fun onTopOffersCarouselSwiped() {
        topOfferTrackingHandler.runOnce {
            trackingRepository.trackEvent(TrackingEventName.interactCarousel) {
                tracking = TrackingContext.dealerTopOffers
                action = TrackingType.swipe
            }
        }
    }

    fun trackTopOfferClick() {
        // Clicks are tracked on every call, without the guard that wraps swipe tracking.
        trackingRepository.trackEvent(TrackingEventName.interactCarousel) {
            tracking = TrackingContext.dealerTopOffers
            action = TrackingType.click
        }
    }

    fun reportDeniedNotificationPermission() {
        // Only denials are counted, because the controller's launcher calls this only when
        // permission is not granted.
        notificationPermissionRepository.incrementRequestCount()
    }
}
