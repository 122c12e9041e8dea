/*
 * Serializable request body carrying the old password and the new one.
 */
package com.branerix.mobile.model.api.auth.request

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequestDto(
    val passwordOld: String,
    val passwordNew: String
)
