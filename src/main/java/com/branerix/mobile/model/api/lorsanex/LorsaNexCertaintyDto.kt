/*
 * Certainty level serialized as the lowercase SerialName strings, independent of the Kotlin
 * constant names.
 */
package com.branerix.mobile.model.api.lorsanex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class LorsaNexCertaintyDto {
    @SerialName("high") High,
    @SerialName("medium") Medium,
    @SerialName("low") Low,
}
