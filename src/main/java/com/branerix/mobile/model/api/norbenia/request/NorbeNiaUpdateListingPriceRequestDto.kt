/*
 * Serializable request pairing a listing id with a price that decodes as null when absent.
 */
package com.branerix.mobile.model.api.norbenia.request

import com.branerix.mobile.model.api.common.MoneyDto
import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaUpdateListingPriceRequestDto(
    val listingId: Long,
    val price: MoneyDto? = null
)
