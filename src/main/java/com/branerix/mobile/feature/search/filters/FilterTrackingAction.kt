/*
 * Sets up a navigation event for a filter. Selecting records an open action with the filter's
 * label, and deselecting records a deselect action with its context.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import filtermodel.FilterWithTracking
import app.di.NavigationEvent

internal class FilterTrackingAction(
    private val filter: FilterWithTracking?,
    private val selected: Boolean,
) : (NavigationEvent) -> Unit {

    override fun invoke(event: NavigationEvent) {
        if (selected) {
            with(event) {
                // Unlike the deselect branch, tracking is never null here, because a missing
                // filter or label falls back to the context "others".
                tracking = TrackingContext(filter?.eventLabel?.lowercase() ?: "others")
                action = TrackingType.open
            }
        } else {
            with(event) {
                tracking = filter?.eventContext?.lowercase()?.let { TrackingContext(it) }
                action = TrackingType.deselect
            }
        }
    }
}
