/*
 * Holds optional price statistic ranges for new and used items.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class WSPriceStats(
    val new: PriceStatsRange? = null,
    val used: PriceStatsRange? = null
)
