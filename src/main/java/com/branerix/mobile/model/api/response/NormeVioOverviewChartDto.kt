/*
 * Serializable response that pairs chart data with the current valuation.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding needs both.
 */
@Serializable
data class NormeVioOverviewChartDto(
    val chart: ChartDto,
    val currentValuation: ValuationDto
)
