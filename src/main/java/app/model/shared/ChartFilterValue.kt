package app.model.shared

import com.branerix.mobile.model.api.normevio.ChartFilterTypeDto

/**
 * The time range a chart filter selects.
 */
typealias ChartFilterValue = ChartFilterTypeDto
