/*
 * Three required strings for an event's category, action and label, carried by MessengerActionDto
 * as its tracking field.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class MessengerActionTrackingDto(
    val eventAction: String,
    val eventCategory: String,
    val eventLabel: String,
) {
    companion object {}
}
