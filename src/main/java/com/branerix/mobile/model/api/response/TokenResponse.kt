/*
 * Serializable wrapper holding one user token, read from the userToken key.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.Token

@Serializable
data class TokenResponse(
    val userToken: Token,
)
