/*
 * Maps each scan-result interaction to a single screen or event call on TrackingRepository. The
 * funnel source is computed once, when the tracker is built, and reused by every builder that sets
 * funnel data. Only the result-screen call uses the certainty argument, and every other override
 * ignores it.
 */
package app.search.tracking

import app.di.TrackingRepository
import app.model.shared.CameraOrigin
import com.branerix.mobile.model.api.response.Certainty
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.util.toDomainType

/**
 * Sends tracking for the scan-result screen. The funnel source derived from the camera origin is
 * attached to the screen views and the back-to-previous-screen event; every other event is sent
 * with an empty builder.
 */
class ScanResultTracker(
    private val origin: CameraOrigin,
    private val trackingRepository: TrackingRepository,
) : ProductTracking {

    /**
     * NormeVio and BuyingWatch both give the NormeVio source, and only SellingWatch gives
     * NorbeNia. The when has no else branch, so any new CameraOrigin value needs a case here for
     * the code to compile.
     */
    private val pageVariant: TrackingFunnelStep.FunnelSource =
        when (origin) {
            CameraOrigin.NormeVio -> TrackingFunnelStep.FunnelSource.NormeVio
            CameraOrigin.SellingWatch -> TrackingFunnelStep.FunnelSource.NorbeNia
            CameraOrigin.BuyingWatch -> TrackingFunnelStep.FunnelSource.NormeVio
        }

    /**
     * This method has no override modifier, so it is not part of ProductTracking. It sends the
     * scan-function screen tagged with lorsaNexStep for the current source.
     */
    fun trackScreenView() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WATCH_SCAN_FUNCTION,
            builder = { tracking = pageVariant.lorsaNexStep() }
        )
    }

    /**
     * Uses the same interactTextlink name as trackNotCorrectWatchClick; only this call adds the
     * funnel source in its builder.
     */
    override fun trackBackToPreviousScreenClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTextlink,
            builder = { setFunnelSource(pageVariant) },
        )
    }

    override fun trackContinueClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactButton,
            builder = {},
        )
    }

    override fun trackDiameterInfoClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTooltip,
            builder = {},
        )
    }

    override fun trackNotCorrectWatchClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTextlink,
            builder = {},
        )
    }

    /**
     * Scan again and use search both send interactTile with an empty builder, so their events
     * carry the same name and no extra data.
     */
    override fun trackScanAgainClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTile,
            builder = {},
        )
    }

    /**
     * Carousel click and carousel swipe both send interactCarousel, so the event alone does not
     * show which of the two happened.
     */
    override fun trackSimilarWatchesCarouselClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactCarousel,
            builder = {},
        )
    }

    override fun trackUseSearchClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTile,
            builder = {},
        )
    }

    override fun trackSimilarWatchesAccordionUnfoldClick(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactAccordion,
            builder = {},
        )
    }

    override fun trackSimilarWatchesCarouselSwipe(certainty: Certainty?) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactCarousel,
            builder = {},
        )
    }

    /**
     * Unlike the other click handlers, this one requires a non-null Certainty, but it still does
     * not read it.
     */
    override fun trackResultQualityInfoClick(certainty: Certainty) {
        trackingRepository.trackEvent(
            eventName = TrackingEventName.interactTooltip,
            builder = {},
        )
    }

    /**
     * The result screen of the certainty, with the funnel's scan-result step of that certainty.
     */
    override fun trackLorsaNexResultScreen(certainty: Certainty) {
        trackingRepository.trackScreen(
            screen = certainty.toDomainType(),
            builder = { tracking = pageVariant.scanResultStep(certainty) },
        )
    }

    /**
     * Like trackScreenView, this needs no certainty and takes its step from the funnel source
     * alone.
     */
    override fun trackLorsaNexOtherProductScreen() {
        trackingRepository.trackScreen(
            screen = TrackingScreen.WATCH_SCAN_RESULT_ALTERNATIVE,
            builder = { tracking = pageVariant.alternativeScanStep() },
        )
    }
}
