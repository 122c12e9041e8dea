/*
 * Makes ChartType another name for ChartTypeDto.
 */
package app.model.shared

import com.branerix.mobile.model.api.normevio.ChartTypeDto

typealias ChartType = ChartTypeDto
