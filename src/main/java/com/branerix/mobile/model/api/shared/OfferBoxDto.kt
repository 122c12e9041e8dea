/*
 * Serializable offer box holding an ordered list of line items.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class OfferBoxDto(
    val lineItems: List<OfferBoxLineItemDto>
)
