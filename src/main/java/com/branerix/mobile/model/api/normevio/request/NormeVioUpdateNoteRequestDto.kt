/*
 * Serializable payload pairing optional note text with its required item identifier.
 */
package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioUpdateNoteRequestDto(
    val note: String? = null,
    val normeVioItemId: Long
)
