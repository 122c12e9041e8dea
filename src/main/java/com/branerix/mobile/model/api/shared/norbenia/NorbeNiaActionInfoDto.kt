/*
 * Groups a required list of action buttons with an optional status label.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaActionInfoDto(
    val actionButtons: List<NorbeNiaActionButtonDto>,
    val statusLabel: String? = null
)
