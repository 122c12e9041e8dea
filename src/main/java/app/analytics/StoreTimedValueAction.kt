package app.analytics

import api.request.norbenia.NorbeNiaDismissHintRequest
import app.api.NorbeNiaApi

internal class StoreTimedValueAction(
    private val value: Long,
    private val key: String,
) {
    /**
     * key becomes hintId and value becomes the hint's timestamp.
     */
    suspend operator fun invoke(service: NorbeNiaApi) =
        service.dismissHint(
            NorbeNiaDismissHintRequest(
                hintId = key,
                timestamp = value,
            ),
        )
}
