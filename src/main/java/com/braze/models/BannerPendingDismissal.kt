package com.braze.models

import kotlinx.serialization.Serializable

/**
 * A persisted model representing a pending [Banner]'s dismissal.
 */
@Serializable
internal data class BannerPendingDismissal(
    val bannerId: String,
    val stableKey: String? = null,
    val dismissalTimeMs: Long
)
