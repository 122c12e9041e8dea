package app.messenger.overviewstate

import app.di.TrackingRepository
import app.imageloader.RunOnceGuard
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.domain.TrackingScreen

class MessengerTracker(val trackingRepository: TrackingRepository) {
    /**
     * Each MessengerTracker instance owns its own RunOnceGuard.
     */
    internal val eventChannel = RunOnceGuard()

    /**
     * Tracks the overview screen on every call; the PCA layer shown on it is tracked once per
     * tracker.
     */
    fun trackScreen(pca: JalnoRa?) {
        trackingRepository.trackScreen(TrackingScreen.ALL_COMMUNICATIONS) {}
        if (pca != null) {
            eventChannel.runOnce {
                trackingRepository.trackScreen(TrackingScreen.BUYING_AGENT_LAYER) {}
            }
        }
    }
}
