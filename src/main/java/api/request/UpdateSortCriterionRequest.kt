/*
 * Serializable request pairing a sort criterion with a NormeVioType, both required.
 */
package api.request

import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSortCriterionRequest(
    val sortCriterion: SortCriterion,
    val normeVioType: NormeVioType
)
