/*
 * Serializable request pairing a listing id with a required list of attribute strings.
 */
package com.branerix.mobile.model.api.norbenia.request

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaUpdateOtherAttributesRequestDto(
    val listingId: Long,
    val otherAttributes: List<String>
)
