package app.search2

import app.persistence.SearchResultDisplayMode
import com.branerix.mobile.model.api.response.BrandAndModelPageInfo
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType

/** A teaser tile of the results was tapped; its tracking id goes with the event. */
fun AnalyticsHolder.trackTeaserClick(trackingId: String?) {
    trackingRepository.trackEvent(TrackingEventName.interactTile) {
        action = TrackingType.click
        payload { text = trackingId }
    }
}

/** A certified teaser tile was tapped. */
fun AnalyticsHolder.trackCertifiedTeaserClick(trackingId: String?) {
    trackingRepository.trackEvent(TrackingEventName.interactTile) {
        tracking = TrackingContext.certifiedFilter
        action = TrackingType.click
        payload { text = trackingId }
    }
}

/** The results screen is tracked once for each holder, when the results are first shown. */
fun AnalyticsHolder.trackResultsViewed() {
    screenViewOnFreshKeyRunOnceGuard.runOnce {
        trackingRepository.trackScreen(TrackingScreen.WATCH_RESULTS) {}
    }
}

/** The results came into view; tracked once for each holder, with the response shown. */
fun AnalyticsHolder.trackResultsImpression(resultInfo: SearchResponse?) {
    contentViewOnDataLoadedRunOnceGuard.runOnce {
        trackingRepository.trackEvent(TrackingEventName.screenView) {
            payload { searchResponse = resultInfo }
        }
    }
}

/** The user interacted with the results shown. */
fun AnalyticsHolder.trackResultsInteraction(resultInfo: SearchResponse?) {
    trackingRepository.trackEvent(TrackingEventName.interactTile) {
        payload { searchResponse = resultInfo }
    }
}

/** A sort order was picked; null is the default order. */
fun AnalyticsHolder.trackSortOrderChange(sortOrder: Int?) {
    trackingRepository.trackEvent(TrackingEventName.sort) {
        action = TrackingType.click
        payload { text = sortOrder?.toString() }
    }
}

/** The results switched to [displayFormat], with the parameters and the response shown. */
fun AnalyticsHolder.trackDisplayFormatChange(
    displayFormat: SearchResultDisplayMode,
    searchParameters: SearchParameters,
    resultInfo: SearchResponse?,
) {
    trackingRepository.trackEvent(TrackingEventName.interactButton) {
        tracking = if (displayFormat == SearchResultDisplayMode.Grid) TrackingContext.gridView else TrackingContext.listView
        action = TrackingType.click
        payload {
            this.searchParameters = searchParameters
            searchResponse = resultInfo
        }
    }
}

/** The did-you-mean hint was shown. */
fun AnalyticsHolder.trackSuggestionShown() {
    trackingRepository.trackEvent(TrackingEventName.showHint) {
        action = TrackingType.yousearchedfor
    }
}

/** The results of a model page: the screen carries the model's name. */
fun AnalyticsHolder.trackModelPage(modelName: String, pageInfo: BrandAndModelPageInfo) {
    trackingRepository.trackScreen(TrackingScreen.MODEL_RESULTS_VARIANT) {
        payload { text = "${pageInfo.canonicalManufacturerName} $modelName" }
    }
}

/** The results list as a screen view, with the parameters searched and the response shown. */
fun AnalyticsHolder.trackListView(resultInfo: SearchResponse?, searchParameters: SearchParameters) {
    trackingRepository.trackScreen(TrackingScreen.WATCH_RESULTS) {
        if (resultInfo != null) {
            SearchTrackingAction(searchParameters, resultInfo, 0).invoke(this)
        } else {
            payload { this.searchParameters = searchParameters }
        }
    }
}
