/*
 * Bundles one tracking event. The name, current and previous screens and payload are required, and
 * every other field defaults to null.
 */
package com.branerix.mobile.model.domain

data class TrackingEventModel(
    val name: TrackingEventName,
    val screen: TrackingScreen,
    val previousScreen: TrackingScreen,
    val pathOverride: String? = null,
    val context: TrackingContext? = null,
    val type: TrackingType? = null,
    val method: TrackingMethod? = null,
    val funnelStep: TrackingFunnelStep? = null,
    val payload: TrackingPayloadModel
)
