/*
 * Sends a prebuilt condition update request to the NorbeNia API when invoked and returns the API's
 * result unchanged.
 */
package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateConditionRequest

class ApiSuspendContinuation(private val request: NorbeNiaUpdateConditionRequest) : suspend (NorbeNiaApi) -> Any? {
    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): Any? {
        return norbeNiaApi.updateCondition(request)
    }
}
