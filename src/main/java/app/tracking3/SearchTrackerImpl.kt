/*
 * Forwards search screen interactions to the tracking repository. Filter toggles go out as
 * interactFilter events, the custom watch tile as an interactTile event, and the screen view under
 * PS_SEARCH. Each event object is built inside the lambda handed to the repository, not before the
 * call.
 */
package app.tracking3

import app.di.TrackingRepository
import app.model.shared.ProductFilterItemDto
import app.search.tracking.DialColorFilterEvent
import app.search.tracking.DiameterFilterEvent
import app.search.tracking.MaterialFilterEvent
import app.search.tracking.SearchTrackingCallbacks
import app.normevio.ui2.MultiCaseMapper
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen

class SearchTrackerImpl(
    private val trackingRepository: TrackingRepository
) : SearchTrackingCallbacks {

    override fun trackSearchShowMoreProductSuggestions() {

    }

    override fun trackSearchCaseDiameterFilterSelected(item: ProductFilterItemDto.CaseDiameter, isSelected: Boolean) {
        // Both the item and its new selected state go into the event, so deselecting a filter is
        // reported too.
        trackingRepository.trackEvent(TrackingEventName.interactFilter) { DiameterFilterEvent(item, isSelected) }
    }

    override fun trackSearchCaseMaterialFilterSelected(item: ProductFilterItemDto.CaseMaterial, isSelected: Boolean) {
        trackingRepository.trackEvent(TrackingEventName.interactFilter) { MaterialFilterEvent(item, isSelected) }
    }

    override fun trackSearchDialColorFilterSelected(item: ProductFilterItemDto.DialColor, isSelected: Boolean) {
        trackingRepository.trackEvent(TrackingEventName.interactFilter) { DialColorFilterEvent(item, isSelected) }
    }

    override fun trackSearchCreateCustomWatchClick() {
        // The event content comes from MultiCaseMapper(13) applied to the lambda's receiver.
        trackingRepository.trackEvent(TrackingEventName.interactTile) { MultiCaseMapper(13)(this) }
    }

    override fun trackSearchScreen() {
        trackingRepository.trackScreen(TrackingScreen.PS_SEARCH) { MultiCaseMapper(14)(this) }
    }
}
