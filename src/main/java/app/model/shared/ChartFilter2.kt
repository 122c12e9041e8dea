package app.model.shared

import com.branerix.mobile.model.api.normevio.ChartFilterTypeDto

/**
 * The time range of a price chart, as requests and chart filters name it.
 */
typealias ChartFilter2 = ChartFilterTypeDto
