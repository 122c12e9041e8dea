/*
 * Holds the email, password, context and opt-in flags sent as one serializable registration
 * request.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@Serializable
@ApiModelMarker
data class RegisterRequestDo(
    val email: String,
    val password: String,
    val context: String,
    val optIns: Map<Int, Boolean>,
)
