/*
 * Decodes chat messages polymorphically: the JSON "messageType" field selects which concrete
 * implementation is built.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("messageType")
sealed interface MessageDto {
    val direction: Direction
    val message: String?
    val messageId: Long
    val timestamp: Instant
    /**
     * These getter-only aliases have no backing field, so serialization skips them.
     */
    val createdAt: Instant get() = timestamp
    val sender: Direction get() = direction

    companion object {}
}
