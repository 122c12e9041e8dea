package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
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

/** Every filter is reset to the app's defaults. */
fun FilterTracker.trackFiltersCleared() {
    trackingRepository.trackEvent(TrackingEventName.interactFilter) {
        action = TrackingType.unselectall
    }
}

/** The chosen filters are applied; [hasChanges] tells whether they differ from those the screen opened with. */
fun FilterTracker.trackFiltersApplied(hasChanges: Boolean, tracking: FilterWithTracking?) {
    trackingRepository.trackEvent(TrackingEventName.interactButton) {
        this.tracking = tracking?.eventContext?.lowercase()?.let { TrackingContext(it) }
        action = if (hasChanges) TrackingType.settingsChanged else TrackingType.settingsNotChanged
    }
}

/** The filter screens are closed; [hasChanges] tells whether the filters differ from those they opened with. */
fun FilterTracker.trackFilterClosed(hasChanges: Boolean) {
    trackingRepository.trackEvent(TrackingEventName.interactButton) {
        tracking = TrackingContext.closeFilters
        action = if (hasChanges) TrackingType.settingsChanged else TrackingType.settingsNotChanged
    }
}

/** A filter group is opened from the categories screen. */
fun FilterTracker.trackFilterGroupSelected(groupId: String) {
    trackingRepository.trackEvent(TrackingEventName.interactFilter) {
        tracking = TrackingContext(groupId.lowercase())
        action = TrackingType.open
    }
}

/** The filter categories screen is shown. */
fun FilterTracker.trackFilterCategoriesScreen() {
    trackingRepository.trackScreen(TrackingScreen.SEARCH_FILTERS) {}
}

/** A filter group's screen is shown under [pageGroup]. */
fun FilterTracker.trackFilterGroupScreen(pageGroup: String) {
    trackingRepository.trackScreen(TrackingScreen(TrackingScreen.FILTER_GROUP.gaName, pageGroup)) {}
}
