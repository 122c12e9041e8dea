/*
 * Serializable wrapper holding a single required PriceChartDataDto in its priceChart field.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.PriceChartDataDto
import kotlinx.serialization.Serializable

@Serializable
data class NormeVioItemChartDataResponse(
	val priceChart: PriceChartDataDto
)
