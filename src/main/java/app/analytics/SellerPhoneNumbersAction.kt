/*
 * Logs a ShowSellerPhoneNumbers event for the listing through the tracker's event API.
 */
package app.analytics

import api.request.LogEventRequest
import app.model.shared.CatalogViewLogType
import kotlinx.coroutines.CoroutineScope

internal class SellerPhoneNumbersAction(
    private val repository: EventTracker,
    private val listingId: Long?,
) {
    /**
     * The enum constant's name is what gets sent as the event type string.
     */
    private val feature: CatalogViewLogType = CatalogViewLogType.ShowSellerPhoneNumbers

    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // A null listingId is passed through as is.
        repository.eventApi.logEvent(
            LogEventRequest(listingId, feature.name),
        )
    }
}
