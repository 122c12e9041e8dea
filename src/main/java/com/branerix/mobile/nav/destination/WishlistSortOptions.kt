package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding uses this fixed name, so moving the object doesn't change it.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.WishlistSortOptions")
data object WishlistSortOptions: Destination
