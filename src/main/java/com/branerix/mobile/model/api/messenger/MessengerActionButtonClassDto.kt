package com.branerix.mobile.model.api.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.MessengerActionButtonClassDtoSerializer

/**
 * Represents the style of a button in the messenger case.
 */
@Serializable(with = MessengerActionButtonClassDtoSerializer::class)
enum class MessengerActionButtonClassDto {

    /**
     * These values are lowercase on the wire.
     */
    @SerialName("primary")
    Primary,

    @SerialName("secondary")
    Secondary,

    @SerialName("text")
    Text,

    @SerialName("trusted")
    Trusted,

    Unknown,

}
