/*
 * Applies a new counter value after a 1.5-second pause. It reads the feed's counter, waits, and
 * then acts only if newValue differs from the earlier reading. In that case it writes the value,
 * sends a request with it, tracks an interactSlider event and resyncs the listing.
 */
package app.lanlaza

import app.normevio.ui.ActionDispatcher
import app.analytics.CounterValueSender
import app.analytics.FeedViewModel
import app.analytics.AnalyticsTracker
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.state.requestFlowWithParams
import kotlinx.coroutines.delay

class DelayedValueUpdater(
    private val viewModel: ListingViewModel,
    private val newValue: Int
) {
    suspend fun update() {
        val feedRepo = viewModel.feedRepository as FeedViewModel
        // This reading is taken before the delay, so the comparison uses the counter as it was
        // when update began. For example, a reading of 3 with newValue 5 writes 5.
        val currentValue = feedRepo.getFeed().value.toInt()

        delay(1500)

        if (newValue != currentValue) {
            val feedViewModel = viewModel.feedRepository as FeedViewModel
            feedViewModel.getFeed().value = newValue
            feedViewModel.requestFlowWithParams(
                feedViewModel.getFeed().value.toInt(),
                CounterValueSender(2, null)
            )

            val trackingRepo = viewModel.trackingRepository as AnalyticsTracker
            trackingRepo.trackEvent(TrackingEventName.interactSlider, ActionDispatcher(12))

            // syncListing reads the counter again, so the reload uses the value just written.
            viewModel.syncListing()
        }
    }
}
