/*
 * Holds a gender update request and sends it through the given edit API, returning that call's
 * result.
 */
package app.analytics

import app.api.NormeVioEditApi
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

internal class UpdateGenderAction(
    private val request: NormeVioUpdateGenderRequest,
) {
    suspend operator fun invoke(
        service: NormeVioEditApi,
    ) = service.updateGender(request)
}
