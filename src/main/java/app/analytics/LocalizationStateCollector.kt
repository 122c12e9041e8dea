package app.analytics

import api.request.norbenia.NorbeNiaCreateListingRequest
import app.api.NorbeNiaApi
import com.branerix.mobile.model.state.ResourceResult

/**
 * Each invocation sends the same create-listing request through the API it is given.
 */
internal class LocalizationStateCollector(
    private val request: NorbeNiaCreateListingRequest,
) : suspend (NorbeNiaApi) -> ResourceResult<Unit> {

    override suspend fun invoke(api: NorbeNiaApi): ResourceResult<Unit> = api.createListing(request)
}
