/*
 * Encodes and decodes ConsentDataOld as a three-element structure whose indices 0, 1 and 2 follow
 * the constructor order. The file-level suppressions and opt-in let it use serialization internals
 * such as PluginGeneratedSerialDescriptor. serialize and deserialize both go through descriptor
 * and take the list's serializer from ConsentDataOld.childSerializers, so both arrays must keep
 * the same index layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.persistence

import app.model.shared.ConsentTypeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import oc.Z_2

object ConsentDataOldSerializer : GeneratedSerializer<ConsentDataOld> {

    /**
     * Only showConsentLayer is marked non-optional; the other two are optional because the
     * constructor gives them defaults.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.branerix.mobile.datasource.impl.persistent.ConsentDataOld", this, 3).apply {
            addElement("showConsentLayer", false)
            addElement("showAcceptOnlyRequiredButton", true)
            addElement("types", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = Z_2.b

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            BooleanSerializer,
            BooleanSerializer,
            ConsentDataOld.childSerializers[2]!!
        )
    }

    override fun serialize(encoder: Encoder, value: ConsentDataOld) {
        val fd = descriptor
        val output = encoder.beginStructure(fd)
        output.encodeBooleanElement(fd, 0, value.showConsentLayer)
        // Element 1 is written only when the format asks for defaults or the value is true, so
        // with defaults off ConsentDataOld(true) writes just showConsentLayer.
        if (output.shouldEncodeElementDefault(fd, 1) || value.showAcceptOnlyRequiredButton) {
            output.encodeBooleanElement(fd, 1, value.showAcceptOnlyRequiredButton)
        }
        // The list is compared to an empty list by equality, so a non-empty list is written
        // whatever the format's default setting.
        if (output.shouldEncodeElementDefault(fd, 2) || value.types != emptyList<ConsentTypeDto>()) {
            output.encodeSerializableElement(fd, 2, ConsentDataOld.childSerializers[2] as KSerializer<List<ConsentTypeDto>>, value.types)
        }
        output.endStructure(fd)
    }

    override fun deserialize(decoder: Decoder): ConsentDataOld {
        val fd = descriptor
        val input = decoder.beginStructure(fd)
        val childSerializers = ConsentDataOld.childSerializers
        var showConsentLayer = false
        var showAcceptOnlyRequiredButton = false
        var types: List<ConsentTypeDto>? = null
        var bitMask = 0
        var decoding = true
        while (decoding) {
            // Indices arrive until -1 ends the loop; bits 1, 2 and 4 record which of elements 0, 1
            // and 2 were read.
            when (val index = input.decodeElementIndex(fd)) {
                -1 -> decoding = false
                0 -> {
                    showConsentLayer = input.decodeBooleanElement(fd, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    showAcceptOnlyRequiredButton = input.decodeBooleanElement(fd, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    // The list read so far is passed as the previous value, so a repeated element
                    // is handed the earlier list.
                    types = input.decodeSerializableElement(fd, 2, childSerializers[2]!!, types) as List<ConsentTypeDto>?
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(fd)
        // showConsentLayer has no default and must be present
        if ((bitMask and 1) != 1) {
            Z_2.l(bitMask, 1, fd)
        }
        // Absent optional elements fall back to the constructor defaults: input with only
        // showConsentLayer=true leaves bitMask at 1 and yields ConsentDataOld(true, false, []).
        return ConsentDataOld(showConsentLayer, showAcceptOnlyRequiredButton, types ?: emptyList())
    }
}
