package app.analytics

import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.response.NormeVioUpdateFunctionsResponse
import com.branerix.mobile.model.state.ResourceResult

/**
 * Holds one update request and sends it through whichever API it is invoked with, once per
 * invocation.
 */
internal class NormeVioUpdater(
    val request: NormeVioUpdateFunctionsRequest,
) : suspend (NormeVioEditApi) -> ResourceResult<NormeVioUpdateFunctionsResponse> {

    override suspend fun invoke(api: NormeVioEditApi): ResourceResult<NormeVioUpdateFunctionsResponse> =
        api.updateFunctions(request)
}
