/*
 * Holds the sign-up email, password, its repeated entry, opt-in choices and a context string as
 * one serializable request body.
 */
package com.branerix.mobile.model.api.auth.request

import kotlinx.serialization.Serializable
import unnamed.OptInDto

@Serializable
data class RegisterRequestDto(
    val email: String,
    val password: String,
    val passwordConfirmation: String,
    val optIns: List<OptInDto>,
    val context: String,
)
