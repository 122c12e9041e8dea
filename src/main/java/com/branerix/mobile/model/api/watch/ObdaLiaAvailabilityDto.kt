/*
 * Availability levels with lowercase wire values, so "green" decodes to Green.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaAvailabilityDto {
    @SerialName("green")
    Green,

    @SerialName("yellow")
    Yellow,

    @SerialName("red")
    Red
}
