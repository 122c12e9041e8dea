package app.analytics

import kotlin.coroutines.Continuation

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateDescriptionRequest

/**
 * Deferred call that builds a description update request from the captured id and name.
 */
class ApiRequestContinuation(private val id: Long, private val name: String?) : suspend (NorbeNiaApi) -> Any? {
    /** The same call, as the compiled suspend lambda is built: with its (unused) continuation. */
    constructor(id: Long, name: String?, continuation: Continuation<*>?) : this(id, name)

    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.updateDescription(NorbeNiaUpdateDescriptionRequest(id, name))
    }
}
