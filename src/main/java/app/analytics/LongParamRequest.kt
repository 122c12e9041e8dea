/*
 * Requests the listing title for the stored id from the NorbeNia API and returns the request
 * result as it is.
 */
package app.analytics

import app.api.NorbeNiaApi
import com.branerix.mobile.model.api.response.norbenia.NorbeNiaTitleResponse
import com.branerix.mobile.model.state.RequestResult

class LongParamRequest(private val value: Long) : suspend (NorbeNiaApi) -> RequestResult<NorbeNiaTitleResponse> {
    override suspend fun invoke(norbeNiaApi: NorbeNiaApi): RequestResult<NorbeNiaTitleResponse> {
        return norbeNiaApi.getListingTitle(value)
    }
}
