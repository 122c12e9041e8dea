package app.messenger.overviewstate

import app.di.TrackingRepository
import app.imageloader.RunOnceGuard

class MessengerTracker(val trackingRepository: TrackingRepository) {
    /**
     * Each MessengerTracker instance owns its own RunOnceGuard.
     */
    val eventChannel = RunOnceGuard()
}
