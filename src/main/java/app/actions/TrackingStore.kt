package app.actions

import app.di.TrackingRepository
import app.imageloader.RunOnceGuard

/**
 * Holds the tracking repository and its single-run guard.
 */
class TrackingStore(val trackingRepository: TrackingRepository) {
  /**
   * The guard is created with the store, so each store has its own.
   */
  val tracker: RunOnceGuard = RunOnceGuard()
}
