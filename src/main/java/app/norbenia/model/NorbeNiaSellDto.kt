/*
 * Serializable sell option with a name, a description, a relative URL and an optional revenue
 * range that stays null when absent.
 */
package app.norbenia.model

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaSellDto(
    val description: String,
    val name: String,
    val relativeUrl: String,
    val estimatedRevenue: NorbeNiaEstimatedRevenueDto? = null
)
