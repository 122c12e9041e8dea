package app.search2

import app.di.AppsFlyerRepository
import app.di.TrackingRepository
import app.imageloader.RunOnceGuard

/**
 * Holds the analytics dependencies and run-once guards used by the search view model.
 */
class AnalyticsHolder(trackingRepository: TrackingRepository, appsFlyerRepository: AppsFlyerRepository) {
    // Repository for tracking screen views and events
    val trackingRepository: TrackingRepository

    // Repository for AppsFlyer integration
    val appsFlyerRepository: AppsFlyerRepository

    /**
     * Each guard is created once per holder, so its state lasts as long as this holder.
     */
    val screenViewOnFreshKeyRunOnceGuard: RunOnceGuard

    /**
     * This guard is kept separate from the screen-view guard, so the two are tracked
     * independently.
     */
    val contentViewOnDataLoadedRunOnceGuard: RunOnceGuard

    init {
        this.trackingRepository = trackingRepository
        this.appsFlyerRepository = appsFlyerRepository
        screenViewOnFreshKeyRunOnceGuard = RunOnceGuard()
        contentViewOnDataLoadedRunOnceGuard = RunOnceGuard()
    }
}
