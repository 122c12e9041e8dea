package com.branerix.mobile.model.domain

/**
 * Only pathOverride, context, type, method and funnelStep may be null.
 */
data class TrackingEventModel(
    val name: TrackingEventName,
    val screen: TrackingScreen,
    val previousScreen: TrackingScreen,
    val pathOverride: String?,
    val context: TrackingContext?,
    val type: TrackingType?,
    val method: TrackingMethod?,
    val funnelStep: TrackingFunnelStep?,
    val payload: TrackingPayloadModel
)
