/*
 * Holds the dispute-resolution HtmlText as a read-only state flow for the Compose screen and
 * reports the screen view to tracking. The state is set once from the constructor argument, and
 * nothing in this class updates it afterwards.
 */
package com.branerix.mobile.feature.seller.resolutioninformation

import app.di.TrackingRepository
import tracking.trackScreen
import app.seller.resolution.SellerResolutionInformationViewState
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject
import app.model.shared.HtmlText

class SellerResolutionInformationViewModel(text: HtmlText) : ViewModel() {

    private val trackingRepository: TrackingRepository by inject()

    private val _viewState = MutableStateFlow(SellerResolutionInformationViewState(text))
    val viewState = _viewState.asStateFlow()

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.DEALER_MEDIATION)
    }

}
