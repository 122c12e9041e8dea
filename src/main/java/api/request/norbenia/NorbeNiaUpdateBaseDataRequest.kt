/*
 * Converts a request carrying a listing's base data (bracelet, case, gender, listing id, movement
 * type, serial number and year of manufacture) to and from kotlinx.serialization encoders and
 * decoders, using a hand-written serializer. The companion's serializer() returns the Serializer
 * object. Its descriptor lists the element names in alphabetical order, and both deserialize and
 * serialize address elements by those positions, 0 to 6. Decoding loops until the decoder signals
 * the end, records each index it sees in a bit mask, and checks that mask before building the data
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package api.request.norbenia

import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import kotlinx.serialization.UnknownFieldException
import oc.C_2
import oc.Z_2
import oc.b0_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.serializer

@kc.i_2
data class NorbeNiaUpdateBaseDataRequest(
    val braceletDetails: BraceletDto,
    val caseDetails: CaseDto,
    val gender: String?,
    val listingId: Long,
    val movementType: String?,
    val serialNumber: String?,
    val yearOfManufacture: YearOfManufactureDto
) {
    companion object {
        fun serializer(): KSerializer<NorbeNiaUpdateBaseDataRequest> = Serializer
    }

    object Serializer : C_2<NorbeNiaUpdateBaseDataRequest> {
        /**
         * The seven j calls give the names in the same order as the indices 0 to 6 that
         * deserialize matches and serialize writes. Adding, removing or reordering a field means
         * changing the count 7, this list, a() and both index maps together.
         */
        override val descriptor: SerialDescriptor = b0_2(
            "com.branerix.mobile.model.api.request.norbenia.NorbeNiaUpdateBaseDataRequest",
            this,
            7
        ).apply {
            j("braceletDetails", false)
            j("caseDetails", false)
            j("gender", false)
            j("listingId", false)
            j("movementType", false)
            j("serialNumber", false)
            j("yearOfManufacture", false)
        }

        /**
         * a() returns one entry per index, in descriptor order. Only the three String entries are
         * wrapped in lc.a_2.b, which matches the three nullable String properties; the two DTOs,
         * the Long and the year DTO are passed unwrapped.
         */
        override fun a(): Array<KSerializer<*>> = arrayOf(
            BraceletDto.serializer(),
            CaseDto.serializer(),
            lc.a_2.b(String.serializer()),
            Long.serializer(),
            lc.a_2.b(String.serializer()),
            lc.a_2.b(String.serializer()),
            YearOfManufactureDto.serializer()
        )

        override fun b(): Array<KSerializer<*>> = Z_2.b

        override fun deserialize(decoder: Decoder): NorbeNiaUpdateBaseDataRequest {
            val beginStructure = decoder.beginStructure(descriptor)
            var braceletDetails: BraceletDto? = null
            var caseDetails: CaseDto? = null
            var gender: String? = null
            var yearOfManufacture: YearOfManufactureDto? = null
            // listingId is a primitive, so it starts at 0L rather than null. This 0L is only a
            // placeholder that bit 8 of the mask guards, not a default.
            var listingId = 0L
            var serialNumber: String? = null
            var movementType: String? = null
            // Index i sets bit 1 shl i, giving 1, 2, 4, 8, 0x10, 0x20 and 0x40 for indices 0 to 6.
            // When all seven elements are present, the mask is 0x7f.
            var readFields = 0
            var decoding = true
            while (decoding) {
                // -1 is the decoder's end-of-structure index, and any index outside 0 to 6 throws
                // UnknownFieldException. If an index repeats, its value is decoded again with the
                // current value passed in, and the result overwrites the earlier one.
                when (val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)) {
                    0 -> {
                        braceletDetails = beginStructure.decodeSerializableElement(descriptor, 0, BraceletDto.serializer(), braceletDetails)
                        readFields = readFields or 1
                    }
                    1 -> {
                        caseDetails = beginStructure.decodeSerializableElement(descriptor, 1, CaseDto.serializer(), caseDetails)
                        readFields = readFields or 2
                    }
                    2 -> {
                        // An explicit null for gender still sets bit 4, so a present null counts
                        // as read, while an absent key does not. The same holds for movementType
                        // and serialNumber.
                        gender = beginStructure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), gender)
                        readFields = readFields or 4
                    }
                    3 -> {
                        listingId = beginStructure.decodeLongElement(descriptor, 3)
                        readFields = readFields or 8
                    }
                    4 -> {
                        movementType = beginStructure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), movementType)
                        readFields = readFields or 0x10
                    }
                    5 -> {
                        serialNumber = beginStructure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), serialNumber)
                        readFields = readFields or 0x20
                    }
                    6 -> {
                        yearOfManufacture = beginStructure.decodeSerializableElement(descriptor, 6, YearOfManufactureDto.serializer(), yearOfManufacture)
                        readFields = readFields or 0x40
                    }
                    -1 -> decoding = false
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // endStructure is called once the loop has seen -1 and before the mask check, so the
            // decoder is finished with the structure even when the check then reports missing
            // fields.
            beginStructure.endStructure(descriptor)
            // all seven fields are required; report the missing ones
            if ((readFields and 0x7f) != 0x7f) Z_2.l(readFields, 0x7f, descriptor)
            // Example: input without caseDetails and gender leaves readFields at 0x7f minus 2 and
            // 4, which is 0x79; that differs from 0x7f, so Z_2.l receives 0x79 and 0x7f. When the
            // check passes, bits 0, 1 and 6 show that the three !! targets were assigned by
            // non-nullable decodes.
            return NorbeNiaUpdateBaseDataRequest(
                braceletDetails!!,
                caseDetails!!,
                gender,
                listingId,
                movementType,
                serialNumber,
                yearOfManufacture!!
            )
        }

        /**
         * Writes all seven elements in index order with no presence test. The three nullable
         * Strings go through encodeNullableSerializableElement, so a null value is passed to the
         * encoder instead of being skipped.
         */
        override fun serialize(encoder: Encoder, value: NorbeNiaUpdateBaseDataRequest) {
            val beginStructure = encoder.beginStructure(descriptor)
            beginStructure.encodeSerializableElement(descriptor, 0, BraceletDto.serializer(), value.braceletDetails)
            beginStructure.encodeSerializableElement(descriptor, 1, CaseDto.serializer(), value.caseDetails)
            beginStructure.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.gender)
            beginStructure.encodeLongElement(descriptor, 3, value.listingId)
            beginStructure.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.movementType)
            beginStructure.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.serialNumber)
            beginStructure.encodeSerializableElement(descriptor, 6, YearOfManufactureDto.serializer(), value.yearOfManufacture)
            beginStructure.endStructure(descriptor)
        }
    }
}
