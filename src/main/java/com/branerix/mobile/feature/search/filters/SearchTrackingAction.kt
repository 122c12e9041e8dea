/*
 * Sets up a navigation event for a search click. The selected flag picks popular or recent
 * searches, and the action string is attached as query parameters.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType
import app.di.NavigationEvent
import searchparams.SearchQueryParams

internal class SearchTrackingAction(
    private val selected: Boolean,
    private val action: String,
) : (NavigationEvent) -> Unit {

    override fun invoke(it: NavigationEvent) {
        it.tracking = if (selected) TrackingContext.popularSearches else TrackingContext.recentSearches
        it.action = TrackingType.click
        // The action string is passed into the search query parameters applied to the event.
        it.configure(SearchQueryParams(action, 9))
    }
}
