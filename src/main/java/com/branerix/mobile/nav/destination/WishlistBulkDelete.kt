package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable

/**
 * Accepts any Int; negative values are not rejected here.
 */
@Serializable
data class WishlistBulkDelete(
    val initialFirstVisibleItemIndex: Int
): Destination
