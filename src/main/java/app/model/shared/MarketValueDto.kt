/*
 * Serializable market value range, given as maximum, mean and minimum money amounts.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.MarketValueDto")
data class MarketValueDto(val max: MoneyDto, val mean: MoneyDto, val min: MoneyDto)
