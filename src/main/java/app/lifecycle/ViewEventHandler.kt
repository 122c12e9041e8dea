/*
 * Maps listing events to screen-tracking calls on the view model's tracking repository.
 * EmptyDetails records the empty-state screen, and any ListingEventDetail records the no-data
 * screen whatever type it carries. Every other event is ignored.
 */
package app.lifecycle

import app.messenger.contracts.ButtonState
import app.listing.EmptyDetails
import app.messenger.contracts.ListingEventDetail
import tracking.trackScreen
import com.branerix.mobile.model.domain.TrackingScreen

private suspend fun ViewEventHandler(
    event: ButtonState,
    viewModel: ListingViewModel,
) {
    when (event) {
        EmptyDetails -> {
            viewModel.trackingHelper.trackingRepository.trackScreen(
                TrackingScreen.WC_MY_WATCHES_DETAILS_EMPTY_STATE
            )
        }
        is ListingEventDetail -> {
            viewModel.trackingHelper.trackingRepository.trackScreen(
                TrackingScreen.WC_MY_WATCHES_DETAILS_NO_DATA
            )
        }
        else -> {}
    }
}
