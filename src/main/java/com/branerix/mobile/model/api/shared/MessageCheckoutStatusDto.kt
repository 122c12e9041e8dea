/*
 * Pairs an optional offer with optional status text; either may be absent.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class MessageCheckoutStatusDto(
    val offer: OfferBoxDto? = null,
    val statusMessage: String? = null
)
