package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fixed serial name differs from this object's qualified name; changing it changes the encoded
 * form.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.WishlistFilterOverview")
data object WishlistFilterOverview: Destination
