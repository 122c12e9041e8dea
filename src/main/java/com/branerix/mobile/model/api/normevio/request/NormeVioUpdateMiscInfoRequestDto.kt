/*
 * Serializable payload carrying an optional list of attribute strings for one item identifier.
 */
package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioUpdateMiscInfoRequestDto(
    val otherAttributes: List<String>? = null,
    val normeVioItemId: Long
)
