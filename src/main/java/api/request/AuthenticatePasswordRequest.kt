/*
 * Serializable request body with email, password, a UserRegisterOrigin and an optional
 * notificationId.
 */
package api.request

import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * notificationId is nullable but has no default, so callers must pass it, even as null.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.AuthenticatePasswordRequest")
data class AuthenticatePasswordRequest(
    val email: String,
    val password: String,
    val origin: UserRegisterOrigin,
    val notificationId: String?
)
