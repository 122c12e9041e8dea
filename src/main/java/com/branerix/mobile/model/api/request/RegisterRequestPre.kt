/*
 * Serializable body carrying email, password, a context string and opt-ins mapped from integer
 * keys to booleans.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class RegisterRequestPre(
    val email: String,
    val password: String,
    val context: String,
    val optIns: Map<Int, Boolean>,
)
