/*
 * Carries a required maxLength plus an optional description that decodes as null when absent.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class NorbeNiaDescriptionResponse(
    val description: String? = null,
    val maxLength: Int
)
