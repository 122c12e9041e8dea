package app.actions

import app.di.TrackingRepository
import app.imageloader.RunOnceGuard
import com.branerix.mobile.model.domain.TrackingScreen

/**
 * Holds the tracking repository and its single-run guard.
 */
class TrackingStore(val trackingRepository: TrackingRepository) {
  /**
   * The guard is created with the store, so each store has its own.
   */
  val tracker: RunOnceGuard = RunOnceGuard()

  /**
   * Tracks the conversation screen once per store, the first time its content is shown.
   */
  fun deferredTrackState() {
    tracker.runOnce { trackingRepository.trackScreen(TrackingScreen.COMMUNICATION) {} }
  }
}
