/*
 * Wraps an optional GA4 block whose tracking context and type are each nullable.
 */
package com.branerix.mobile.model.domain

data class ResponseTrackingClientDataModel(
    val ga4: Ga4?
) {
    data class Ga4(
        val context: TrackingContext?,
        val type: TrackingType?
    )
}
