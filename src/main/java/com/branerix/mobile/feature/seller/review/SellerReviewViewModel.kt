/*
 * Exposes the Dealer as a state flow for the review screen and sends that screen's tracking: a
 * screen view, a button event plus a catalog view log for the all-reviews link, and a carousel
 * event for card swipes.
 */
package com.branerix.mobile.feature.seller.review

import app.di.CatalogViewLogRepository
import app.di.TrackingRepository
import tracking.trackScreen
import catalog.logView
import app.imageloader.RunOnceGuard
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject

class SellerReviewViewModel(dealer: Dealer) : ViewModel() {

    private val catalogViewLogRepository: CatalogViewLogRepository by inject()
    private val trackingRepository: TrackingRepository by inject()
    private val _viewState = MutableStateFlow(dealer)
    val viewState = _viewState.asStateFlow()

    /**
     * There is one guard per view model instance, and every swipe call goes through its runOnce,
     * so swipe logging is limited by that guard for as long as this view model lives.
     */
    private var ratingsCardSwipeTrackingHandler = RunOnceGuard()

    fun trackAllReviewsClick() {
        trackingRepository.trackEvent(TrackingEventName.interactButton) {
            tracking = TrackingContext.allReviews
            action = TrackingType.click
        }
        // Each all-reviews click writes both the tracking event and a catalog view log entry.
        catalogViewLogRepository.logView(CatalogViewId.checkoutRatingsOfDealer)
    }

    fun trackRatingCardsSwipe() {
        ratingsCardSwipeTrackingHandler.runOnce {
            trackingRepository.trackEvent(TrackingEventName.interactCarousel) {
                tracking = TrackingContext.dealerReviews
                action = TrackingType.swipe
            }
        }
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.DEALER_REVIEWS)
    }
}
