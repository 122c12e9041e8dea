/*
 * Serializable response holding a list of chart filters together with one price chart.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.ChartFilter
import app.model.shared.PriceChartDataDto
import kotlinx.serialization.Serializable

@Serializable
data class ChartDto(
    val chartFilters: List<ChartFilter>,
    val priceChart: PriceChartDataDto
)
