/*
 * Holds a seller's serializable profile, where every field is mutable and has a default, so
 * missing JSON keys decode to those defaults.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class Seller(
    var name: String? = null,
    var countryCode: String? = null,
    var ratings: SellerRatings? = null,
    var listingType: String? = null,
    var shop: Boolean = false,
    var chrono24Dealer: Boolean? = null,
    var id: Long? = null,
    var login: String? = null,
    var type: String? = null,
    var checkoutsCount: Int? = null
)
