package app.analytics

import app.api.NorbeNiaApi
import api.request.norbenia.NorbeNiaUpdateImagesRequest
import com.branerix.mobile.model.state.RequestResult
import kotlin.coroutines.Continuation

internal class SearchContinuation(private val items: List<String>, private val limit: Long) : suspend (NorbeNiaApi) -> RequestResult<Unit> {

    /** The form the compiled callers use, with the continuation of the creating call last. */
    constructor(items: List<String>, limit: Long, continuation: Continuation<*>?) : this(items, limit)

    /**
     * Each call sends the stored ids and limit as one update request.
     */
    override suspend operator fun invoke(receiver: NorbeNiaApi) = receiver.updateImages(NorbeNiaUpdateImagesRequest(items, limit))
}
