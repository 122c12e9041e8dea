package com.branerix.mobile.model.api.appstatus

import kotlinx.serialization.Serializable

/**
 * Keys missing from the payload take these defaults: false, except nav3WishlistFilter and
 * lorsaNexOnboardingTooltipActive, which default to true.
 */
@Serializable
data class FeatureTogglesDto(

    val activeMarketMonitor: Boolean = false,

    val insuranceEntryPoints: Boolean = false,

    private val isActive: Boolean = false,

    val isInfoModuleActive: Boolean = false,

    /**
     * Indicates if the wishlist filter feature is available.
     */
    val nav3WishlistFilter: Boolean = true,

    val lorsaNexOnboardingTooltipActive: Boolean = true,
)
