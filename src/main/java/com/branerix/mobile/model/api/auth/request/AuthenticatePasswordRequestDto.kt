/*
 * Serializable password-authentication request body: email, password, registration origin and a
 * nullable notification id, all passed to the constructor.
 */
package com.branerix.mobile.model.api.auth.request

import com.branerix.mobile.model.api.common.UserRegisterOriginDto
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticatePasswordRequestDto(
    val email: String,
    val password: String,
    val origin: UserRegisterOriginDto,
    val notificationId: String?,
)
