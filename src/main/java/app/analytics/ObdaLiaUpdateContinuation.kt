/*
 * Passes a NormeVioUpdateObdaLiaRequest unchanged to NormeVioEditApi.updateDetails and returns its
 * result.
 */
package app.analytics

import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest

suspend fun NormeVioEditApi.obdaLiaUpdate(request: NormeVioUpdateObdaLiaRequest) =
    updateDetails(request)
