/*
 * Serializable estimated revenue range, holding a maximum and a minimum money amount.
 */
package app.norbenia.model

import app.model.shared.MoneyDto
import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaEstimatedRevenueDto(
    val max: MoneyDto,
    val min: MoneyDto
)
