/*
 * kotlinx.serialization decodes one collection item into nested DTOs. The top level holds the
 * item's flags, links, images and valuation, and AdditionalDataDto groups the case, bracelet,
 * caliber and purchase details. Most properties have defaults, so a payload that leaves them out
 * still decodes. The fields of ImageDto and FrequencyDto have no defaults and must be present. Uri
 * fields are decoded through UriSerializer.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import app.model.shared.HotWatchDto
import app.model.shared.MoneyDto
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * One item of the collection with everything its details screen shows: the specs the owner
 * entered, the purchase, the images, the value chart and the market valuation.
 */
@Serializable
data class NormeVioGetItemResponse(
    val additionalData: AdditionalDataDto = AdditionalDataDto(),
    val imageUrl: String? = null,
    val chart: ChartDto? = null,
    val images: List<ImageDto> = emptyList(),
    val valuationData: ValuationDataDto? = null,
    val custom: Boolean = false,
    val owned: Boolean = false,
    val hotWatch: HotWatchDto? = null,
    val searchParameters: SearchParameters? = null,
    @Serializable(with = UriSerializer::class)
    val sellWatchRelativeUrl: Uri? = null,
    val refId: String? = null,
    val title: String = "",
    val trackingTestBadge: String? = null,
) {
    /**
     * Both urls are required and parsed by UriSerializer, so an image entry that lacks either one
     * fails to decode.
     */
    @Serializable
    data class ImageDto(
        @Serializable(with = UriSerializer::class)
        val imageUrl: Uri,
        @Serializable(with = UriSerializer::class)
        val fullscreenImageUrl: Uri,
    )

    /** The market valuation of the item and how far it is above or below the purchase price. */
    @Serializable
    data class ValuationDataDto(
        val valuationDto: ValuationDto? = null,
        val marketValue: MoneyDto? = null,
        val profitPercent: Double? = null,
    )

    /**
     * Each nested group defaults to an instance whose fields are all null, so readers reach its
     * fields without a null check on the group itself.
     */
    @Serializable
    data class AdditionalDataDto(
        val bracelet: BraceletDto = BraceletDto(),
        val caliber: CaliberDto = CaliberDto(),
        val case: CaseDto = CaseDto(),
        val purchaseDate: LocalDate? = null,
        val purchase: PurchaseDto = PurchaseDto(),
        val gender: String? = null,
        val functions: List<String>? = null,
        val otherAttributes: List<String>? = null,
        val note: String? = null,
    )

    @Serializable
    data class CaseDto(
        val caseMaterial: String? = null,
        val dialColor: String? = null,
        val bezelMaterial: String? = null,
        val caseDiameterX: Double? = null,
        val caseDiameterY: Double? = null,
        val thickness: Double? = null,
        val glass: String? = null,
        val waterproof: String? = null,
        val dialNumbers: String? = null,
    )

    @Serializable
    data class BraceletDto(
        val braceletMaterial: String? = null,
        val braceletColor: String? = null,
        val claspMaterial: String? = null,
        val clasp: String? = null,
    )

    /**
     * powerReserve and jewelNumber decode as Double, and the frequency object may be absent as a
     * whole.
     */
    @Serializable
    data class CaliberDto(
        val movementType: String? = null,
        val caliber: String? = null,
        val baseCaliber: String? = null,
        val powerReserve: Double? = null,
        val jewelNumber: Double? = null,
        val frequency: FrequencyDto? = null,
    )

    /**
     * Unlike the other nested DTOs, both fields are required. A frequency object that is present
     * must carry a value and its unit, or decoding fails.
     */
    @Serializable
    data class FrequencyDto(
        val frequency: Double,
        val frequencyUnit: String,
    )

    /**
     * purchasePrice uses the shared MoneyDto, the same type as ValuationDataDto.marketValue.
     */
    @Serializable
    data class PurchaseDto(
        val purchasePrice: MoneyDto? = null,
        val placeOfPurchase: String? = null,
        val scopeOfDelivery: String? = null,
        val serialNumber: String? = null,
    )
}
