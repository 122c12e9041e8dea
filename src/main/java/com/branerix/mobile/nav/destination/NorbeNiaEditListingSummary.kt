package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries only the listing id; no listing data is encoded in the route.
 */
@Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaEditListingSummary")
data class NorbeNiaEditListingSummary(val listingId: Long): Destination
