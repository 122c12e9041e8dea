/*
 * Holds one functions-update request and, when invoked with a NormeVioEditApi, passes it to
 * updateFunctions and returns that RequestResult.
 */
package app.analytics

import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.state.RequestResult

internal class NormeVioUpdater(
    val request: NormeVioUpdateFunctionsRequest,
) : suspend (NormeVioEditApi) -> RequestResult<Unit> {

    override suspend fun invoke(api: NormeVioEditApi): RequestResult<Unit> =
        api.updateFunctions(request)
}
