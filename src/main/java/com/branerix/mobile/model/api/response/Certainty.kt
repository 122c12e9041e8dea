package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How sure a scan is of its match. The wire values are lowercase.
 */
@Serializable
enum class Certainty {
    @SerialName("high") High,
    @SerialName("medium") Medium,
    @SerialName("low") Low,
}
