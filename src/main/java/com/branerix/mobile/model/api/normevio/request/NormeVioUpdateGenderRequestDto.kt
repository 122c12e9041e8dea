/*
 * Serializable payload pairing an optional gender with the required item identifier.
 */
package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioUpdateGenderRequestDto(
    val gender: String? = null,
    val normeVioItemId: Long
)
