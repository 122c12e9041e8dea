/*
 * Serializable response holding an optional result type and watch offers; missing keys decode as
 * null.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RelatedWatchesResponse(
    @SerialName("resultType")
    val resultType: ResultType? = null,
    @SerialName("offers")
    val offers: List<Watch>? = null,
)
