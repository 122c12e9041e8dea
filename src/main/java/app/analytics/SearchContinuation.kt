package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateImagesRequest
import com.branerix.mobile.model.state.RequestResult

internal class SearchContinuation(private val items: List<String>, private val limit: Long) : suspend (NorbeNiaApi) -> RequestResult<Unit> {
    
    /**
     * Each call sends the stored ids and limit as one update request.
     */
    override suspend operator fun invoke(receiver: NorbeNiaApi) = receiver.updateImages(NorbeNiaUpdateImagesRequest(items, limit))
}
