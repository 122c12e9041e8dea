/*
 * Describes one entry of a communication list as received from the API, decoded with
 * kotlinx.serialization. lastUpdate is read from an ISO-8601 timestamp string.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import app.model.shared.ResponderDto
import app.model.shared.Role
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present in the payload or decoding fails, while the others
 * become null when absent.
 */
@Serializable
data class CommunicationListDto(
        val archived: String? = null,
        val checkoutId: Long? = null,
        val checkoutType: String? = null,
        val id: Long,
        @Serializable(with = InstantIso8601Serializer::class)
        val lastUpdate: Instant,
        val responder: ResponderDto,
        val role: Role,
        val title: String,
        val unread: Boolean,
        val watch: Watch? = null
) {
    companion object
}
