package app.ui.helpers

import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen

/**
 * Tracks that the user navigated to [screen].
 */
fun dispatchNavigate(trackingRepository: TrackingRepository, screen: TrackingScreen) {
    trackingRepository.trackScreen(screen)
}
