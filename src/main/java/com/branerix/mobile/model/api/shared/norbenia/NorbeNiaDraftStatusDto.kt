/*
 * Serializable pair of required flags, one for details and one for images.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaDraftStatusDto(
    val details: Boolean,
    val images: Boolean,
)
