/*
 * Serializable wrapper for HistoryItem entries; a missing history field decodes as empty.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.HistoryItem
import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(
	var history: List<HistoryItem> = emptyList()
)
