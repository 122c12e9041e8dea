package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Takes the same single listing id as the summary route, but its serial name differs.
 */
@Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaPriceChange")
data class NorbeNiaPriceChange(val listingId: Long) : Destination
