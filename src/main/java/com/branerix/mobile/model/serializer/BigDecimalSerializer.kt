/*
 * Encodes a BigDecimal as its string form and decodes it with the BigDecimal string constructor,
 * so digits and scale survive without floating-point rounding. For example, "1.50" reads back with
 * scale 2. A malformed string throws NumberFormatException.
 */
package com.branerix.mobile.model.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.createSerialDescriptor
import java.math.BigDecimal

class BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(BigDecimalSerializer::class.java.simpleName)

    override fun deserialize(decoder: Decoder) = BigDecimal(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: BigDecimal) {
        encoder.encodeString(value.toString())
    }
}
