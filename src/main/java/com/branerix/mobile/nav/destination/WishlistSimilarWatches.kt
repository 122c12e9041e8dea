/*
 * Serializable Destination whose only argument is the Long listingId.
 */
package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable

@Serializable
data class WishlistSimilarWatches(
    val listingId: Long
): Destination
