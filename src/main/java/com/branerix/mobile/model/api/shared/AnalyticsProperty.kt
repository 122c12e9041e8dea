/*
 * Serializable named analytics value with a tracking type.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

/**
 * Only trackingType may be absent, falling back to PropertyType.Unknown.
 */
@Serializable
data class AnalyticsProperty(
    val cd: Int,
    val name: String,
    val value: String,
    val trackingType: PropertyType = PropertyType.Unknown
)
