/*
 * Both fields default to null, so either may be missing from the decoded payload.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioProductChartDataResponse(
    val chart: ChartDto? = null,
    val normeVioItemId: Long? = null
)
