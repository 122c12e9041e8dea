@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.serializer.JsonMapSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import app.model.shared.Paging
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * Points the plugin at the hand-written serializer below, so the compiler generates no serializer
 * of its own for this class.
 */
@Serializable(with = SearchResponse.SearchResponseSerializer::class)
data class SearchResponse(
    val didYouMean: String? = null,
    val description: String? = null,
    val headline: String? = null,
    val searchParameters: SearchParameters,
    val watches: List<Watch>? = null,
    val quickFilter: List<QuickFilter>,
    val paging: Paging? = null,
    val searchTaskInfo: SearchTaskInfo? = null,
    val priceStatistics: PriceStats? = null,
    val brandAndModelPageInfo: BrandAndModelPageInfo? = null,
    val analytics: Analytics,
    val survey: Survey? = null,
    val selectedFilterCount: Int = 0,
    @SerialName("questionCatalogModel")
    val questionCatalog: QuestionCatalogDto? = null,
    val teaserTile: TeaserTileDto? = null,
    @SerialName("catalogExperimentModel")
    val catalogExperimentDto: CatalogExperimentDto? = null
) {
    /**
     * Implementing GeneratedSerializer needs both opt-ins, because that interface belongs to the
     * library's internal API.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    object SearchResponseSerializer : GeneratedSerializer<SearchResponse> {
        /**
         * Element positions here are the indices used by serialize, deserialize and
         * childSerializers; inserting or reordering one entry means renumbering all four places.
         */
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("com.branerix.mobile.model.api.response.SearchResponse") {
                element<String?>("didYouMean", isOptional = true)
                element<String?>("description", isOptional = true)
                element<String?>("headline", isOptional = true)
                // The descriptor comes from JsonMapSerializer, not from SearchParameters, so the
                // "searchParameters" key is described and read as whatever shape that serializer
                // defines.
                element("searchParameters", JsonMapSerializer().descriptor)
                // Takes its descriptor from slot 4 of childSerializers(), so reordering that array
                // changes the "watches" element type without a compile error.
                element("watches", childSerializers()[4].descriptor, isOptional = true)
                element<List<QuickFilter>>("quickFilter")
                element<Paging?>("paging", isOptional = true)
                element<SearchTaskInfo?>("searchTaskInfo", isOptional = true)
                element<PriceStats?>("priceStatistics", isOptional = true)
                element<BrandAndModelPageInfo?>("brandAndModelPageInfo", isOptional = true)
                element<Analytics>("analytics")
                element<Survey?>("survey", isOptional = true)
                // Optional but not nullable: an absent key gives 0, while an explicit JSON null is
                // not accepted by decodeIntElement.
                element<Int>("selectedFilterCount", isOptional = true)
                // Input is matched against this string, not the property name, so
                // "questionCatalogModel" must stay equal to the @SerialName on questionCatalog;
                // the same applies to "catalogExperimentModel" below.
                element<QuestionCatalogDto?>("questionCatalogModel", isOptional = true)
                element<TeaserTileDto?>("teaserTile", isOptional = true)
                element<CatalogExperimentDto?>("catalogExperimentModel", isOptional = true)
            }

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            JsonMapSerializer(),
            ListSerializer(Watch.serializer()).nullable,
            ListSerializer(QuickFilter.serializer()),
            Paging.serializer().nullable,
            SearchTaskInfo.serializer().nullable,
            PriceStats.serializer().nullable,
            BrandAndModelPageInfo.serializer().nullable,
            Analytics.serializer(),
            Survey.serializer().nullable,
            Int.serializer(),
            QuestionCatalogDto.serializer().nullable,
            TeaserTileDto.serializer().nullable,
            CatalogExperimentDto.serializer().nullable
        )

        override fun serialize(encoder: Encoder, value: SearchResponse) {
            val compositeEncoder = encoder.beginStructure(descriptor)
            with(compositeEncoder) {
                // Nulls match the constructor default and are skipped unless the format asks for
                // defaults to be encoded. A skipped key decodes back to null, so omitting it loses
                // nothing.
                if (shouldEncodeElementDefault(descriptor, 0) || value.didYouMean != null) {
                    encodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        value.didYouMean
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 1) || value.description != null) {
                    encodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        value.description
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 2) || value.headline != null) {
                    encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.headline)
                }
                encodeSerializableElement(descriptor, 3, JsonMapSerializer(), value.searchParameters)
                if (shouldEncodeElementDefault(descriptor, 4) || value.watches != null) {
                    encodeNullableSerializableElement(
                        descriptor,
                        4,
                        ListSerializer(Watch.serializer()),
                        value.watches
                    )
                }
                encodeSerializableElement(descriptor, 5, ListSerializer(QuickFilter.serializer()), value.quickFilter)
                if (shouldEncodeElementDefault(descriptor, 6) || value.paging != null) {
                    encodeNullableSerializableElement(descriptor, 6, Paging.serializer(), value.paging)
                }
                if (shouldEncodeElementDefault(descriptor, 7) || value.searchTaskInfo != null) {
                    encodeNullableSerializableElement(descriptor, 7, SearchTaskInfo.serializer(), value.searchTaskInfo)
                }
                if (shouldEncodeElementDefault(descriptor, 8) || value.priceStatistics != null) {
                    encodeNullableSerializableElement(descriptor, 8, PriceStats.serializer(), value.priceStatistics)
                }
                if (shouldEncodeElementDefault(descriptor, 9) || value.brandAndModelPageInfo != null) {
                    encodeNullableSerializableElement(descriptor, 9, BrandAndModelPageInfo.serializer(), value.brandAndModelPageInfo)
                }
                encodeSerializableElement(descriptor, 10, Analytics.serializer(), value.analytics)
                if (shouldEncodeElementDefault(descriptor, 11) || value.survey != null) {
                    encodeNullableSerializableElement(descriptor, 11, Survey.serializer(), value.survey)
                }
                // Zero is the constructor default, so by default the key is left out when the
                // count is 0; decoding an absent key gives 0 again, so the value round-trips.
                if (shouldEncodeElementDefault(descriptor, 12) || value.selectedFilterCount != 0) {
                    encodeIntElement(descriptor, 12, value.selectedFilterCount)
                }
                if (shouldEncodeElementDefault(descriptor, 13) || value.questionCatalog != null) {
                    encodeNullableSerializableElement(descriptor, 13, QuestionCatalogDto.serializer(), value.questionCatalog)
                }
                if (shouldEncodeElementDefault(descriptor, 14) || value.teaserTile != null) {
                    encodeNullableSerializableElement(descriptor, 14, TeaserTileDto.serializer(), value.teaserTile)
                }
                if (shouldEncodeElementDefault(descriptor, 15) || value.catalogExperimentDto != null) {
                    encodeNullableSerializableElement(descriptor, 15, CatalogExperimentDto.serializer(), value.catalogExperimentDto)
                }
                endStructure(descriptor)
            }
        }

        override fun deserialize(decoder: Decoder): SearchResponse {
            val compositeDecoder = decoder.beginStructure(descriptor)
            var watches: List<Watch>? = null
            var quickFilters: List<QuickFilter>? = null
            var didYouMean: String? = null
            var description: String? = null
            var headline: String? = null
            var paging: Paging? = null
            var searchParameters: SearchParameters? = null
            var searchTaskInfo: SearchTaskInfo? = null
            var priceStatistics: PriceStats? = null
            var brandAndModelPageInfo: BrandAndModelPageInfo? = null
            var analytics: Analytics? = null
            var survey: Survey? = null
            var questionCatalog: QuestionCatalogDto? = null
            var teaserTile: TeaserTileDto? = null
            var catalogExperiment: CatalogExperimentDto? = null
            // Starts at 0 to match the constructor default when "selectedFilterCount" never
            // appears.
            var selectedFilterCount = 0
            // Keys may arrive in any order and any may be missing. Every field starts at its
            // constructor default, and required fields start at null so their absence can be
            // detected.
            loop@ while (true) {
                when (val decodeElementIndex =
                    compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // The previous value is handed back to the decoder, so a repeated key is
                    // decoded with the earlier result available; the returned value replaces it.
                    0 -> didYouMean = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, String.serializer(), didYouMean)
                    1 -> description = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, String.serializer(), description)
                    2 -> headline = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, String.serializer(), headline)
                    3 -> searchParameters = compositeDecoder.decodeSerializableElement(descriptor, decodeElementIndex, JsonMapSerializer(), searchParameters)
                    4 -> watches = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, ListSerializer(Watch.serializer()), watches)
                    5 -> quickFilters = compositeDecoder.decodeSerializableElement(descriptor, decodeElementIndex, ListSerializer(QuickFilter.serializer()), quickFilters)
                    6 -> paging = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, Paging.serializer(), paging)
                    7 -> searchTaskInfo = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, SearchTaskInfo.serializer(), searchTaskInfo)
                    8 -> priceStatistics = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, PriceStats.serializer(), priceStatistics)
                    9 -> brandAndModelPageInfo = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, BrandAndModelPageInfo.serializer(), brandAndModelPageInfo)
                    10 -> analytics = compositeDecoder.decodeSerializableElement(descriptor, decodeElementIndex, Analytics.serializer(), analytics)
                    11 -> survey = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, Survey.serializer(), survey)
                    // Unlike the other branches, this does not receive the earlier value. If the
                    // key repeats, the last value read wins.
                    12 -> selectedFilterCount = compositeDecoder.decodeIntElement(descriptor, decodeElementIndex)
                    13 -> questionCatalog = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, QuestionCatalogDto.serializer(), questionCatalog)
                    14 -> teaserTile = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, TeaserTileDto.serializer(), teaserTile)
                    15 -> catalogExperiment = compositeDecoder.decodeNullableSerializableElement(descriptor, decodeElementIndex, CatalogExperimentDto.serializer(), catalogExperiment)
                    else -> throw UnknownFieldException(decodeElementIndex)
                }
            }
            // The structure is closed before the required-field check, so a missing field is
            // reported only after the whole object has been read.
            compositeDecoder.endStructure(descriptor)
            // Required fields that never appeared in the input
            if (searchParameters == null || quickFilters == null || analytics == null) {
                // Reports every absent required key in one exception, using serial names. For
                // example, input lacking both quickFilter and analytics yields ["quickFilter",
                // "analytics"].
                throw MissingFieldException(
                    listOfNotNull(
                        "searchParameters".takeIf { searchParameters == null },
                        "quickFilter".takeIf { quickFilters == null },
                        "analytics".takeIf { analytics == null },
                    ),
                    descriptor.serialName,
                )
            }
            return SearchResponse(
                didYouMean = didYouMean,
                description = description,
                headline = headline,
                searchParameters = searchParameters!!,
                watches = watches,
                quickFilter = quickFilters!!,
                paging = paging,
                searchTaskInfo = searchTaskInfo,
                priceStatistics = priceStatistics,
                brandAndModelPageInfo = brandAndModelPageInfo,
                analytics = analytics!!,
                survey = survey,
                selectedFilterCount = selectedFilterCount,
                questionCatalog = questionCatalog,
                teaserTile = teaserTile,
                catalogExperimentDto = catalogExperiment,
            )
        }

        /**
         * SearchResponse has no type parameters, so there is nothing to supply.
         */
        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    }

    companion object {
        /**
         * Callers of SearchResponse.serializer() get the hand-written object rather than a
         * generated one.
         */
        fun serializer(): KSerializer<SearchResponse> = SearchResponseSerializer
    }
}
