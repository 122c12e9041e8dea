/*
 * Holds a seller's overall rating and rating count; @Required makes decoding fail when either key
 * is missing.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class SellerRatings (
    @Required
    var overall: Float? = 4.7f,
    @Required
    var ratingCount: Int? = 5
)
