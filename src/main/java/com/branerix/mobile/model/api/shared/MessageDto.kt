package com.branerix.mobile.model.api.shared

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON field "messageType" decides which subtype a message decodes into.
 */
@Serializable
@JsonClassDiscriminator("messageType")
sealed interface MessageDto {
    val id: String
    val createdAt: Instant
    val timestamp: Long
    val sender: Direction

    companion object {}
}
