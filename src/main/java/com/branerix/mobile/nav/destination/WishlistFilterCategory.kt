/*
 * Serializable Destination carrying one WishlistFilterCategoryKey, which must itself have a
 * serializer.
 */
package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable
import unnamed.WishlistFilterCategoryKey

@Serializable
data class WishlistFilterCategory(
    val key: WishlistFilterCategoryKey
): Destination
