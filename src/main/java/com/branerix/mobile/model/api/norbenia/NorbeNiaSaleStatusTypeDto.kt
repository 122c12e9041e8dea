package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the type of a chip in the private sellers offer.
 */
@Serializable
enum class NorbeNiaSaleStatusTypeDto {

    @SerialName("Success")
    Success,

    @SerialName("Muted")
    Muted,

    @SerialName("Highlight")
    Highlight,

}
