/*
 * Serializable body for a buyer contacting a listing's seller, flagged when it is an offer;
 * message may be null.
 */
package com.branerix.mobile.model.api.search.request

import kotlinx.serialization.Serializable

@Serializable
data class ContactSellerRequestDto(
    val buyerCountryCode: String,
    val buyerName: String,
    val isOfferRequest: Boolean,
    val listingId: Long,
    val message: String?,
)
