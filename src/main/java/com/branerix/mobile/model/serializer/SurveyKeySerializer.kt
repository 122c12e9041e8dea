/*
 * Decoding wraps the decoded string in a SurveyKey, and encoding writes the key's value property
 * back, so a key round-trips unchanged.
 */
package com.branerix.mobile.model.serializer

import com.branerix.mobile.model.api.response.SurveyKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.createSerialDescriptor

// SurveyKey is serialized as its plain string value.
class SurveyKeySerializer : KSerializer<SurveyKey> {

    /**
     * The descriptor name is a fixed literal, not derived from the class name.
     */
    override val descriptor: SerialDescriptor = createSerialDescriptor(
        serialName = "StringAsSurveyKeySerializer",
    )

    override fun deserialize(decoder: Decoder): SurveyKey {
        return SurveyKey(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: SurveyKey) {
        encoder.encodeString(value.value)
    }
}
