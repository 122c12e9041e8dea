/*
 * Holds a property reference that reads passwordOld from any ChangePasswordRequest.
 */
package app.compose.style

import com.branerix.mobile.model.api.request.ChangePasswordRequest

object PasswordOldAccessor {
    val instance = ChangePasswordRequest::passwordOld
}
