/*
 * Owns and Followed types, serialized as their SerialName strings.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NormeVioTypeDto {
    @SerialName("Owns")
    Owns,
    @SerialName("Followed")
    Followed
}
