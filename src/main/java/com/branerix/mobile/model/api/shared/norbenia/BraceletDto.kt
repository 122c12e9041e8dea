package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

/**
 * Both fields are optional, so an empty object decodes to all nulls.
 */
@Serializable
data class BraceletDto(
    // The bracelet color.
    val braceletColor: String? = null,
    
    // The bracelet material.
    val braceletMaterial: String? = null
)
