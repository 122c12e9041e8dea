/*
 * Serializable profile payload that combines the User with its list of third-party authentication
 * bindings.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.User
import kotlinx.serialization.Serializable
import app.model.shared.ThirdPartyAuthenticationBinding

@Serializable
data class ProfileResponse(
    val bindings: List<ThirdPartyAuthenticationBinding>,
    val user: User
)
