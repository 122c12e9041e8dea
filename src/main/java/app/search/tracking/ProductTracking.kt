package app.search.tracking

import com.branerix.mobile.model.api.response.Certainty

/**
 * The clicks on a scan result screen that are tracked, each with the certainty of the shown result.
 */
interface ProductTracking {
    fun trackBackToPreviousScreenClick(certainty: Certainty)

    fun trackContinueClick(certainty: Certainty)

    fun trackDiameterInfoClick(certainty: Certainty)

    fun trackNotCorrectWatchClick(certainty: Certainty)

    fun trackScanAgainClick(certainty: Certainty)

    fun trackSimilarWatchesCarouselClick(certainty: Certainty)

    fun trackUseSearchClick(certainty: Certainty)

    fun trackSimilarWatchesAccordionUnfoldClick(certainty: Certainty)

    fun trackSimilarWatchesCarouselSwipe(certainty: Certainty)
}
