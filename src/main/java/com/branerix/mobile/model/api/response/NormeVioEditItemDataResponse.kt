/*
 * Declares an immutable, kotlinx-serializable tree of values: one top-level record nesting
 * bracelet, caliber, case and purchase data plus a block carrying images and a manufacturer. Each
 * nested class is decoded from its own JSON object.
 */
package com.branerix.mobile.model.api.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import app.model.shared.FrequencyDto
import app.model.shared.MoneyDto

/**
 * Properties with a default may be absent from the input and decode as null; those without one,
 * such as normeVioItemId or the two string lists, must be present or decoding throws.
 */
@Serializable
data class NormeVioEditItemDataResponse(
    val braceletDetails: BraceletDto,
    val caliberDetails: CaliberDto,
    val caseDetails: CaseDto,
    val functions: List<String>,
    val gender: String? = null,
    val normeVioItemId: Long,
    val note: String? = null,
    val otherAttributes: List<String>,
    val purchaseDetails: PurchaseDto,
    val obdaLia: ObdaLiaDto
) {
    @Serializable
    data class BraceletDto(
        val braceletColor: String? = null,
        val braceletMaterial: String? = null,
        val clasp: String? = null,
        val claspMaterial: String? = null
    )

    @Serializable
    data class CaliberDto(
        val baseCaliber: String? = null,
        val caliber: String? = null,
        val frequency: FrequencyDto? = null,
        val jewelNumber: Int? = null,
        val movementType: String? = null,
        val powerReserve: Int? = null
    )

    @Serializable
    data class CaseDto(
        val bezelMaterial: String? = null,
        val caseDiameterX: Float? = null,
        val caseDiameterY: Float? = null,
        val dialNumbers: String? = null,
        val glass: String? = null,
        val thickness: Float? = null,
        val waterproof: String? = null
    )

    /**
     * Both fields are required; this class appears only as the element type of ObdaLiaDto.images.
     */
    @Serializable
    data class ImageDto(
        val id: String,
        val url: String
    )

    /**
     * purchaseDate uses the kotlinx-datetime serializer for LocalDate, which reads an ISO-8601
     * date string.
     */
    @Serializable
    data class PurchaseDto(
        val placeOfPurchase: String? = null,
        val purchaseDate: LocalDate? = null,
        val purchasePrice: MoneyDto? = null,
        val scopeOfDelivery: String? = null,
        val serialNumber: String? = null
    )

    /**
     * images, manufacturer, owned and unworn have no defaults, so this block fails to decode when
     * any of them is missing.
     */
    @Serializable
    data class ObdaLiaDto(
        val caseDiameter: String? = null,
        val caseMaterial: String? = null,
        val dialColor: String? = null,
        val images: List<ImageDto>,
        val manufacturer: ObdaLia.Manufacturer,
        val name: String? = null,
        val owned: Boolean,
        val refId: String? = null,
        val unworn: Boolean
    )
}
