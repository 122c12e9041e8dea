package app.search.tracking

import com.branerix.mobile.model.api.response.Certainty

/**
 * The views and clicks on a scan result screen that are tracked, the clicks each with the certainty
 * of the shown result.
 */
interface ProductTracking {
    fun trackBackToPreviousScreenClick(certainty: Certainty?)

    fun trackContinueClick(certainty: Certainty?)

    fun trackDiameterInfoClick(certainty: Certainty?)

    fun trackNotCorrectWatchClick(certainty: Certainty?)

    fun trackScanAgainClick(certainty: Certainty?)

    fun trackSimilarWatchesCarouselClick(certainty: Certainty?)

    fun trackUseSearchClick(certainty: Certainty?)

    fun trackSimilarWatchesAccordionUnfoldClick(certainty: Certainty?)

    fun trackSimilarWatchesCarouselSwipe(certainty: Certainty?)

    fun trackResultQualityInfoClick(certainty: Certainty)

    /** A view of the result screen, told apart by how certain the scan is. */
    fun trackLorsaNexResultScreen(certainty: Certainty)

    /** A view of the screen of a product picked among the other results. */
    fun trackLorsaNexOtherProductScreen()
}
