package com.branerix.mobile.feature.normevio.show.details

import app.di.ScreenEventBuilder
import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * Holds the repository that Controller.onNavIconClicked reaches through viewModel.trackingHelper.
 */
class TrackingHelper(
    val trackingRepository: TrackingRepository
) {
    /** Tracks a view of the screen; the action fills in the event. */
    fun screen(screen: TrackingScreen, action: (ScreenEventBuilder) -> Unit) {
        trackingRepository.trackScreen(screen) { action(this) }
    }
}
