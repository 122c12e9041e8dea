/*
 * Price statistics whose fields all default to null, so each may be absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PriceStats(
    val currency: String? = null,
    val minPrice: String? = null,
    val maxPrice: String? = null
)
