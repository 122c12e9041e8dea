/*
 * Serializable request body pairing an old and a new password, both required non-null strings.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class ChangePasswordRequest(
    val passwordOld: String,
    val passwordNew: String,
)
