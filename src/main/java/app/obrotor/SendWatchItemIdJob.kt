/*
 * Emits the created listing's id as an event on the controller's event stream, suspending for the
 * emit.
 */
package app.obrotor

import app.dalvovel.NorbeNiaCreateListingResponse

internal class SendWatchItemIdJob(
    private val controller: NorbeNiaListingController,
    private val watchItem: NorbeNiaCreateListingResponse
) {
    suspend operator fun invoke() {
        controller._event.emit(
            value = watchItem.listingId
        )
    }
}
