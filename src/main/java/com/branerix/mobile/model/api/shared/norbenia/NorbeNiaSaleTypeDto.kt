package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

/**
 * Holds the label as sent with its type; no code here derives one from the other.
 */
@Serializable
data class NorbeNiaSaleTypeDto(
    val label: String,
    val type: NorbeNiaSaleType
) {
    // Both fields stay required when deserializing; these values only apply to the no-arg constructor.
    constructor() : this("Payment via Escrow Service", NorbeNiaSaleType.TrustedCheckout)
}
