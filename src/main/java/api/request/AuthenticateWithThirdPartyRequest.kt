/*
 * Carries a third-party JWT along with its provider, registration origin and optional name and
 * notification fields, all serializable.
 */
package api.request

import app.model.shared.ThirdPartyAuthenticationProvider
import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no default values, so every caller must pass each one, even when it is
 * null.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.AuthenticateWithThirdPartyRequest")
data class AuthenticateWithThirdPartyRequest(
    val familyName: String?,
    val givenName: String?,
    val jwt: String,
    val provider: ThirdPartyAuthenticationProvider,
    val userRegisterOrigin: UserRegisterOrigin,
    val notificationId: String?
)
