/*
 * Holds four optional values for a category (a chart, two money amounts and a percentage), each
 * defaulting to null, plus a nested serializer that converts it. Because every element is
 * optional, deserialize keeps no record of what it has seen and never reports a missing field;
 * absent keys simply leave their local variables null. Serialize mirrors this by omitting each
 * null element unless the format asks for default values. Without that setting, a round trip drops
 * nulls on the way out and restores them on the way in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.branerix.mobile.model.api.response

import app.model.shared.MoneyDto
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable
data class NormeVioCategory(
    val estimatedWorthChart : NormeVioOverviewChartDto? = null,
    val profitAmount : MoneyDto? = null,
    val profitPercentage : Double? = null,
    val value : MoneyDto? = null,
) {


    companion object

    object NormeVioCategorySerializer : GeneratedSerializer<NormeVioCategory> {

        /**
         * Every element is added as optional, which lets a format accept input that omits any or
         * all of the four keys.
         */
        override val descriptor : SerialDescriptor by lazy {
            val result = PluginGeneratedSerialDescriptor(
                serialName = "com.branerix.mobile.model.api.response.NormeVioCategory",
                generatedSerializer = this,
                elementsCount = 4)
            result.addElement("estimatedWorthChart" , isOptional = true)
            result.addElement("profitAmount" , isOptional = true)
            result.addElement("profitPercentage" , isOptional = true)
            result.addElement("value" , isOptional = true)
            result
        }


        /**
         * The order must match element indices 0 to 3; both money fields share
         * MoneyDto.serializer().
         */
        override fun childSerializers() : Array<KSerializer<*>> = arrayOf(
            NormeVioOverviewChartDto.serializer().nullable,
            MoneyDto.serializer().nullable,
            Double.serializer().nullable,
            MoneyDto.serializer().nullable,
        )

        override fun deserialize(decoder : Decoder) : NormeVioCategory {
            // Each local starts at null, the same as the constructor default, so an empty
            // structure decodes to an instance with all four fields null.
            var estimatedWorthChart : NormeVioOverviewChartDto? = null
            var profitAmount : app.model.shared.MoneyDto? = null
            var profitPercentage : Double? = null
            var value : app.model.shared.MoneyDto? = null

            decoder.beginStructure(descriptor).apply {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        // Each branch uses a nullable decode, so an explicit null in the input is
                        // accepted as well as a missing key.
                        0 -> estimatedWorthChart = decodeNullableSerializableElement(descriptor, index, NormeVioOverviewChartDto.serializer(), estimatedWorthChart)
                        1 -> profitAmount = decodeNullableSerializableElement(descriptor, index, MoneyDto.serializer(), profitAmount)
                        2 -> profitPercentage = decodeNullableSerializableElement(descriptor, index, Double.serializer(), profitPercentage)
                        3 -> value = decodeNullableSerializableElement(descriptor, index, MoneyDto.serializer(), value)
                        else -> throw kotlinx.serialization.UnknownFieldException(index)
                    }
                }
                endStructure(descriptor)
            }

            // Example: input naming only profitPercentage as 12.5 returns an instance with
            // profitPercentage 12.5 and the other three fields null.
            return NormeVioCategory(estimatedWorthChart, profitAmount, profitPercentage, value)
        }

        override fun serialize(encoder: Encoder, value: NormeVioCategory) {

            // Each element is written only if it is non-null or the encoder asks for defaults. For
            // example, a value with only profitAmount set writes just element 1.
            encoder.beginStructure(descriptor).apply {
                // Encode optional properties
                if (shouldEncodeElementDefault(descriptor, 0) || value.estimatedWorthChart != null)
                    encodeNullableSerializableElement(descriptor, 0, NormeVioOverviewChartDto.serializer(), value.estimatedWorthChart)
                if (shouldEncodeElementDefault(descriptor, 1) || value.profitAmount != null)
                    encodeNullableSerializableElement(descriptor, 1, MoneyDto.serializer(), value.profitAmount)
                if (shouldEncodeElementDefault(descriptor, 2) || value.profitPercentage != null)
                    encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.profitPercentage)
                if (shouldEncodeElementDefault(descriptor, 3) || value.value != null)
                    encodeNullableSerializableElement(descriptor, 3, MoneyDto.serializer(), value.value)
                endStructure(descriptor)
            }
        }

    }


}
