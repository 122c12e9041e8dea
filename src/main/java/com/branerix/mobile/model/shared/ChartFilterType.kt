package com.branerix.mobile.model.shared

import com.branerix.mobile.model.api.normevio.ChartFilterTypeDto

/** The range that a price chart shows, as the chart's filters name it. */
typealias ChartFilterType = ChartFilterTypeDto
