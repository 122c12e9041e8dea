package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of a sale in the private sellers offer.
 */
@Serializable
enum class NorbeNiaSaleTypeTypeDto {

    @SerialName("DirectCheckout")
    DirectCheckout,

    @SerialName("TrustedCheckout")
    TrustedCheckout,

    @SerialName("Confirmed")
    Confirmed,

    @SerialName("ConfirmedBySeller")
    ConfirmedBySeller,

}
