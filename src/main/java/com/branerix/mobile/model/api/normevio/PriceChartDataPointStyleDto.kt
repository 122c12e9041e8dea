/*
 * Data-point styles whose wire values are uppercase: Solid maps to "SOLID" and Dotted to "DOTTED".
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PriceChartDataPointStyleDto {
    @SerialName("SOLID")
    Solid,
    @SerialName("DOTTED")
    Dotted
}
