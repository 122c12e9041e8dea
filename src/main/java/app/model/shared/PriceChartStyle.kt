package app.model.shared

import com.branerix.mobile.model.api.normevio.PriceChartDataPointStyleDto

/**
 * How a price chart draws the line up to a point.
 */
typealias PriceChartStyle = PriceChartDataPointStyleDto
