package com.branerix.mobile.model.api.auth.request

import kotlinx.serialization.Serializable

/**
 * @property email stores the account email address.
 */
@Serializable
data class ResetPasswordRequestDto(
    val email: String,
)
