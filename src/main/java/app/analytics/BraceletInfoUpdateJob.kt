/*
 * Sends a prepared bracelet info update request through whichever edit API the caller passes in.
 */
package app.analytics

import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest

class BraceletInfoUpdateJob(
    private val request: NormeVioUpdateBraceletInfoRequest
) {

    suspend operator fun invoke(api: NormeVioEditApi) = api.updateBraceletInfo(request)
}
