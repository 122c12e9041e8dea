/*
 * Converts Date values to and from strings in one fixed pattern, using a descriptor named by the
 * caller. Decoding reads a string and parses it, and encoding formats the date with the same
 * Locale.US formatter.
 */
package com.branerix.mobile.model.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serialization.createSerialDescriptor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseDateSerializer(format: String, descriptorName: String) : KSerializer<Date> {

    private val formatter = SimpleDateFormat(format, Locale.US)

    override val descriptor: SerialDescriptor = createSerialDescriptor(descriptorName)

    override fun deserialize(decoder: Decoder): Date {
        val source = decoder.decodeString()
        return runCatching {
            formatter.parse(source) ?: throw NullPointerException("DateFormat.parse returned null")
        }.getOrElse {
            // Any parse failure becomes a DateDecodingException that keeps the input, the pattern
            // and the original cause.
            throw DateDecodingException("Failed to parse date $source with format ${formatter.toPattern()}", it)
        }
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(formatter.format(value))
    }
}
