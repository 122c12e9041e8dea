/*
 * Serializable set of optional product and merchant strings for analytics.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

/**
 * All six fields default to null.
 */
@Serializable
data class AnalyticsData(
    val manufacturer: String?= null,
    val merchantLogin: String?= null,
    val model: String?= null,
    val product: String?= null,
    val searchHash: String?= null,
    val submodel: String?= null
)
