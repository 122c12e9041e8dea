/*
 * Holds a property reference that reads passwordNew from any ChangePasswordRequest.
 */
package app.compose.style

import com.branerix.mobile.model.api.request.ChangePasswordRequest

object PasswordNewAccessor {
    val instance = ChangePasswordRequest::passwordNew
}
