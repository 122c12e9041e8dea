package com.branerix.mobile.model.serializer

import java.util.Date
import kotlinx.serialization.encoding.Decoder

/**
 * XXX formats the offset as Z or hours and minutes, e.g. +01:00. An offset of whole hours or
 * without a colon, e.g. +01 or +0100, which a single X wrote or read before, still reads.
 */
class DateSerializer : BaseDateSerializer("yyyy-MM-dd'T'HH:mm:ssXXX", "DateSerializer") {
    override fun deserialize(decoder: Decoder): Date =
        super.deserialize(object : Decoder by decoder {
            override fun decodeString() = decoder.decodeString().replace(offset) {
                "${it.groupValues[1]}:${it.groupValues[2].ifEmpty { "00" }}"
            }
        })
}

/** The offset after the seconds, with or without its colon and minutes. */
private val offset = Regex("(?<=:\\d\\d)([+-]\\d\\d):?(\\d\\d)?$")
