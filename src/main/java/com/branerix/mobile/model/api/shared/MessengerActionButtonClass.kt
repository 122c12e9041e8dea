/*
 * Lists the styles a messenger action button can take, each mapped to a lowercase wire name by
 * SerialName, and serializes through an EnumSerializer built from all values.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = MessengerActionButtonClass.Companion.MessengerActionButtonClassSerializer::class)
@RuntimeTypeAnnotation
enum class MessengerActionButtonClass {
    @SerialName("primary")
    Primary,
    @SerialName("secondary")
    Secondary,
    @SerialName("text")
    Text,
    @SerialName("trusted")
    Trusted,

    /**
     * Has no SerialName and is passed to the serializer as its second argument.
     */
    Unknown;

    companion object {
        object MessengerActionButtonClassSerializer : EnumSerializer<MessengerActionButtonClass>(enumValues(), Unknown)
    }
}
