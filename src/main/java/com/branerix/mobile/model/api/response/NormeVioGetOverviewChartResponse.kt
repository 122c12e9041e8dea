/*
 * Pairs a chart with the current valuation, and both keys must be present to decode.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioGetOverviewChartResponse(
    val chart: ChartDto,
    val currentValuation: ValuationDto
)
