/*
 * Serializable set of contact phone numbers, each read from a JSON key spelled exactly like its
 * capitalized property name.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Only General must be present; any other number whose key is missing in the payload falls back to
 * null.
 */
@Serializable
data class PhoneNumbers (
    val General: PhoneNumber,
    val GeneralSupport: PhoneNumber?= null,
    val DealerSales: PhoneNumber?= null,
    val DealerSupport: PhoneNumber?= null,
    val Fax: PhoneNumber?= null,
    val PrivatSellerFax: PhoneNumber?= null,
    val NorbeNiaSupport: PhoneNumber?= null,
    val TrustedCheckoutSupport: PhoneNumber?= null,
    val WatchFinderDealerSupport: PhoneNumber?= null
)
