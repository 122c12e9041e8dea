package app.analytics

import api.request.norbenia.NorbeNiaDismissHintRequest
import app.api.NorbeNiaApi

internal class StoreTimedValueAction(
    private val value: Long,
    private val key: String,
) {
    /**
     * key becomes the hint type and value the listing id.
     */
    suspend operator fun invoke(service: NorbeNiaApi) =
        service.dismissHint(
            NorbeNiaDismissHintRequest(
                hintType = key,
                listingId = value,
            ),
        )
}
