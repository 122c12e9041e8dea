/*
 * Sends the misc-info update request through NormeVioEditApi as a suspend extension call.
 */
package app.analytics

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import app.api.NormeVioEditApi

internal class MiscInfoUpdateLambda(private val request: NormeVioUpdateMiscInfoRequest) {
    suspend fun NormeVioEditApi.invoke() =
        this.updateMiscInfo(request)
}
