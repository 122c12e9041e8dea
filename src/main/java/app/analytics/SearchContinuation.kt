package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateImagesRequest

internal class SearchContinuation(private val items: List<String>, private val limit: Long) {
    
    /**
     * Each call sends the stored ids and limit as one update request.
     */
    internal suspend operator fun invoke(receiver: NorbeNiaApi) = receiver.updateImages(NorbeNiaUpdateImagesRequest(items, limit))
}
