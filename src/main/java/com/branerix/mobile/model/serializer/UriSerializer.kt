/*
 * Writes an Android Uri as its string form and reads it back with Uri.parse. Uri.parse does not
 * validate its input, so any string decodes to some Uri.
 */
package com.branerix.mobile.model.serializer

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.createSerialDescriptor

class UriSerializer : KSerializer<Uri> {
    override val descriptor: SerialDescriptor = createSerialDescriptor(serialName = UriSerializer::class.java.simpleName)

    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Uri) {
        encoder.encodeString(value.toString())
    }
}
