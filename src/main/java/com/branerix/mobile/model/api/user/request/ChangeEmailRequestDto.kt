/*
 * Request body for an email change, whose password defaults to null when not given.
 */
package com.branerix.mobile.model.api.user.request

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestDto(
    val email: String,
    val password: String? = null
)
