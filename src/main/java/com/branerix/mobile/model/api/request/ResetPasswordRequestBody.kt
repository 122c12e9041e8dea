/*
 * Carries only the email address as a serializable reset-password request body.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class ResetPasswordRequestBody(
    val email: String,
)
