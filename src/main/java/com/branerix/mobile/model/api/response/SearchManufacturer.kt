/*
 * Serializable manufacturer record whose missing fields fall back to "n/a" names, id -1 and
 * default offer counts.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class SearchManufacturer internal constructor(
    public val canonicalName: String = "n/a",
    public val id: Int = -1,
    public val name: String = "n/a",
    public val offerCounts: OfferCounts = OfferCounts(),
)
