/*
 * Optional min, average and max prices; a missing one defaults to null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class PriceStatsRange(
    val min: PPrice? = null,
    val avg: PPrice? = null,
    val max: PPrice? = null
)
