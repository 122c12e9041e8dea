/*
 * Groups a banner's placement id, stable key and tracking id, each nullable.
 */
package com.braze.ui.banners

internal data class BannerDismissSnapshot(
    val placementId: String?,
    val stableKey: String?,
    val trackingId: String?
)
