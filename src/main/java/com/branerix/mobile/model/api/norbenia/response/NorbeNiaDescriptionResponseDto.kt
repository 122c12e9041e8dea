/*
 * Carries a description that may be omitted (it then decodes as null) and a required maxLength.
 */
package com.branerix.mobile.model.api.norbenia.response

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaDescriptionResponseDto(
    val description: String? = null,
    val maxLength: Int
)
