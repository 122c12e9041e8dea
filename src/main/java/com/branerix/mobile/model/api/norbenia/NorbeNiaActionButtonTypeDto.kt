package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the style of a button in the private sellers offer.
 */
@Serializable
enum class NorbeNiaActionButtonTypeDto {

    @SerialName("Primary")
    Primary,

    @SerialName("Secondary")
    Secondary,

    @SerialName("Direct")
    Direct,

    @SerialName("Trusted")
    Trusted,

}
