/*
 * Price kinds in a private seller offer, read and written by the default enum serializer.
 */
package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of price in the private sellers offer.
 */
@Serializable
enum class NorbeNiaPriceTypeDto {

    @SerialName("SalePrice")
    SalePrice,

    @SerialName("SalePayout")
    SalePayout,

    @SerialName("OfferPrice")
    OfferPrice,

    @SerialName("ShippingPrice")
    ShippingPrice,

    @SerialName("TaxPrice")
    TaxPrice,

    @SerialName("CheckoutFeePrice")
    CheckoutFeePrice,

    @SerialName("TotalPrice")
    TotalPrice,

    @SerialName("BuyerOffer")
    BuyerOffer,

    @SerialName("OriginalPrice")
    OriginalPrice,

    @SerialName("SaleFee")
    SaleFee,

}
