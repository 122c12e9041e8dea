/*
 * Describes a manufacturer in search results. Every field has a default, so JSON with missing keys
 * still decodes.
 */
package com.branerix.mobile.model.api.search

import com.branerix.mobile.model.api.response.OfferCounts
import kotlinx.serialization.Serializable

@Serializable
data class SearchManufacturerDto(
    val canonicalName: String = "n/a",
    val id: Int = -1,
    val name: String = "n/a",
    val offerCounts: OfferCounts = OfferCounts(),
)
