package app.analytics

import app.api.NorbeNiaApi
import com.branerix.mobile.model.api.response.NorbeNiaDescriptionResponse
import com.branerix.mobile.model.state.RequestResult
import kotlin.coroutines.Continuation

internal class WatchIdSuspendLambda(private val id: Long) : suspend (NorbeNiaApi) -> RequestResult<NorbeNiaDescriptionResponse> {
    /** The same call, as the compiled suspend lambda is built: with its (unused) continuation. */
    constructor(id: Long, continuation: Continuation<*>?) : this(id)

    /**
     * Fetches the description for id.
     */
    override suspend fun invoke(api: NorbeNiaApi) =
        api.getDescription(id)
}
