/*
 * Logout body pairing a user token with an optional notification id.
 */
package api.request

import app.model.shared.Token
import kotlinx.serialization.Serializable

@Serializable
data class LogoutRequest(
    val userToken: Token,
    val notificationId: String?
)
