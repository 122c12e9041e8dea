package api.request

import app.model.shared.MoneyDto
import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only normeVioItemId is required and the other fields default to null. filledFieldCount
 * counts the non-null ones, so date and price alone give 2. purchaseDate is encoded as ISO-8601
 * text.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.request.NormeVioUpdatePurchaseInfoRequest")
data class NormeVioUpdatePurchaseInfoRequest(
    val placeOfPurchase: String? = null,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val purchaseDate: LocalDate? = null,
    val purchasePrice: MoneyDto? = null,
    val scopeOfDelivery: String? = null,
    val serialNumber: String? = null,
    val normeVioItemId: Long
) {

    // Number of purchase info fields that are set; not serialized
    @Transient
    val filledFieldCount = listOfNotNull(
        placeOfPurchase,
        purchaseDate,
        purchasePrice,
        scopeOfDelivery,
        serialNumber
    ).size
}
