/*
 * Wraps an optional GA4 event, which is null when the payload leaves it out.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TrackingEvents(
    val ga4Event: Ga4Event? = null
)
