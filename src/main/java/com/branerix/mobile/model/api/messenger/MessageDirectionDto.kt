package com.branerix.mobile.model.api.messenger

import kotlinx.serialization.Serializable

/**
 * Represents the direction of a message.
 */
@Serializable
enum class MessageDirectionDto {

    /**
     * Decoded by exact name; any other value throws a SerializationException.
     */
    In,

    Out,

}
