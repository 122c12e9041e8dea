/*
 * Wraps a single Token so kotlinx.serialization can encode it as a request body.
 */
package api.request

import app.model.shared.Token
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.AuthenticateTokenRequest")
data class AuthenticateTokenRequest(
    val userToken: Token
)
