/*
 * Serializable request body holding an email and an optional password that defaults to null.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class ChangeEmailRequest(
    val email: String,
    val password: String? = null,
)
