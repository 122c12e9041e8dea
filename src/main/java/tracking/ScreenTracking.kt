package tracking

import app.di.TrackingRepository
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * Tracks a view of [screen] with the payload that the tracker builds, adding nothing to it.
 */
fun TrackingRepository.trackScreen(screen: TrackingScreen) {
    trackScreen(screen) {}
}
