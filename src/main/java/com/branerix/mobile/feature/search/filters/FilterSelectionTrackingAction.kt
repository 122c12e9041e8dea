/*
 * A callback that sets a navigation event's tracking context and its select or deselect action
 * when a filter is toggled.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import filtermodel.FilterWithTracking
import app.di.NavigationEvent

internal class FilterSelectionTrackingAction(
    private val filter: FilterWithTracking?,
    private val selected: Boolean,
) : (NavigationEvent) -> Unit {

    override fun invoke(event: NavigationEvent) {
        with(event) {
            // A null filter or a missing event context leaves tracking null, and the context is
            // lowercased before it is wrapped.
            tracking = filter?.eventContext?.lowercase()?.let { TrackingContext(it) }
            action = if (selected) TrackingType.select else TrackingType.deselect
        }
    }
}
