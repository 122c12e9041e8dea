package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateDescriptionRequest

/**
 * Deferred call that builds a description update request from the captured id and name.
 */
class ApiRequestContinuation(private val id: Long, private val name: String) : suspend (NorbeNiaApi) -> Any? {
    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.updateDescription(NorbeNiaUpdateDescriptionRequest(id, name))
    }
}
