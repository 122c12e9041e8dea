/*
 * Models offer box line items as a sealed family; each JSON object's "type" field picks the
 * subtype by @SerialName.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed interface OfferBoxLineItemDto {

    /**
     * Has no fields, so it serializes as {"type":"SumLine"}.
     */
    @Serializable
    @SerialName("SumLine")
    data object SumLine : OfferBoxLineItemDto

    @Serializable
    @SerialName("LabelAndValue")
    data class LabelAndValue(
        val label: String,
        val strong: Boolean,
        val value: String
    ) : OfferBoxLineItemDto

    @Serializable
    @SerialName("OnlyValue")
    data class OnlyValue(
        val strong: Boolean,
        val value: String
    ) : OfferBoxLineItemDto

    @Serializable
    data class Unknown(val type: String) : OfferBoxLineItemDto

    companion object
}
