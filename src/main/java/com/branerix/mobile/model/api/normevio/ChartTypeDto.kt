/*
 * Chart kinds, serialized as their SerialName strings, which stay fixed if the constants are
 * renamed.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChartTypeDto {
    @SerialName("EstimatedWorth")
    EstimatedWorth,
    @SerialName("ProfitLoss")
    ProfitLoss
}
