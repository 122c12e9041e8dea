/*
 * Serializable response holding a single required Long id, normeVioItemId.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NormeVioAddCustomItemResponse(
    val normeVioItemId: Long
)
