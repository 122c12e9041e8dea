/*
 * Holds a change-password request and sends it through the given auth API, returning that call's
 * result.
 */
package app.analytics

import app.api.AuthApi
import com.branerix.mobile.model.api.request.ChangePasswordRequest

internal class ChangePasswordAction(
    private val request: ChangePasswordRequest,
) {
    suspend operator fun invoke(
        service: AuthApi,
    ) = service.changePassword(request)
}
