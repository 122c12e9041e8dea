/*
 * Serializable response carrying NormeVio items and a sort criterion, both required when decoded.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.NormeVioSortCriterion
import kotlinx.serialization.Serializable

@Serializable
data class NormeVioGetItemsResponse(
    val items: List<NormeVioItemDto>,
    val sortCriterion: NormeVioSortCriterion,
)
