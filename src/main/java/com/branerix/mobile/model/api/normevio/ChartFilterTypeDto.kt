/*
 * Lists the chart time-range filters that are exchanged as JSON strings through
 * kotlinx.serialization.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChartFilterTypeDto {
    @SerialName("max")
    max,
    /**
     * The wire names keep the leading underscore, as in "_5years".
     */
    @SerialName("_5years")
    _5years,
    @SerialName("_3years")
    _3years,
    @SerialName("_1year")
    _1year,
    @SerialName("_6months")
    _6months,
    @SerialName("_3months")
    _3months,
    @SerialName("_1month")
    _1month
}
