/*
 * Wraps one NorbeNiaCreateListingRequest as a suspend function that, given a NorbeNiaApi, sends it
 * through createListing and returns that RequestResult unchanged.
 */
package app.analytics

import api.request.norbenia.NorbeNiaCreateListingRequest
import app.api.NorbeNiaApi
import com.branerix.mobile.model.state.RequestResult
import app.dalvovel.NorbeNiaCreateListingResponse

internal class LocalizationStateCollector(
    private val request: NorbeNiaCreateListingRequest,
) : suspend (NorbeNiaApi) -> RequestResult<NorbeNiaCreateListingResponse> {

    override suspend fun invoke(api: NorbeNiaApi): RequestResult<NorbeNiaCreateListingResponse> = api.createListing(request)
}
