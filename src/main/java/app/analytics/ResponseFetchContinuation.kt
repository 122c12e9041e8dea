/*
 * Sends a prebuilt base data update request to the NorbeNia API when invoked and returns its
 * result unchanged.
 */
package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateBaseDataRequest

class ResponseFetchContinuation(private val request: NorbeNiaUpdateBaseDataRequest) : suspend (NorbeNiaApi) -> Any? {
    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.updateBaseData(request)
    }
}
