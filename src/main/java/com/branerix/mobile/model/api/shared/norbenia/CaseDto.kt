package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any subset of them may be sent.
 */
@Serializable
data class CaseDto(
    // The case diameter width.
    val caseDiameterX: Float? = null,
    
    // The case diameter height.
    val caseDiameterY: Float? = null,
    
    // The case material.
    val caseMaterial: String? = null,
    
    // The dial color.
    val dialColor: String? = null
)
