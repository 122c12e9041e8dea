package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.TrackingEventName
import filtermodel.FilterWithTracking

/** A selected filter's pill is removed. */
fun FilterTracker.trackFilterPillRemoved(tracking: FilterWithTracking?) {
    trackingRepository.trackEvent(TrackingEventName.interactSelectedFilter, FilterTrackingAction(tracking, false))
}

/** An option of a filter group is selected or deselected. */
fun FilterTracker.trackFilterOptionSelected(tracking: FilterWithTracking?, selected: Boolean) {
    trackingRepository.trackEvent(TrackingEventName.interactFilter, FilterSelectionTrackingAction(tracking, selected))
}

/** A quick select of a filter group is selected or deselected. */
fun FilterTracker.trackQuickSelectSelected(tracking: FilterWithTracking?, selected: Boolean) {
    trackingRepository.trackEvent(TrackingEventName.interactQuickFilter, FilterSelectionTrackingAction(tracking, selected))
}
