/*
 * Holds a change-email request and sends it through the given account API, returning that call's
 * result.
 */
package app.analytics

import app.api.UserAccountApi
import com.branerix.mobile.model.api.request.ChangeEmailRequest

internal class ChangeEmailAction(
    private val request: ChangeEmailRequest,
) {
    suspend operator fun invoke(
        service: UserAccountApi,
    ) = service.changeEmail(request)
}
