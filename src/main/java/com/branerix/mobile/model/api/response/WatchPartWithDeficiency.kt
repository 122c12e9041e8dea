/*
 * Enumerates watch parts an API response may report as deficient, serialized by a companion
 * EnumSerializer that gets all entries plus Unknown.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = WatchPartWithDeficiency.Companion.WatchPartWithDeficiencySerializer::class)
@ApiModelMarker
enum class WatchPartWithDeficiency {
    Dial,
    Case,
    Bezel,
    Glass,
    /**
     * The only entry with a SerialName, whose serial name Caseback differs in case from the Kotlin
     * name CaseBack.
     */
    @SerialName("Caseback")
    CaseBack,
    BraceletAndClasp,
    Unknown,
    ;

    companion object {
        // Unknown is handed to the serializer as the default value
        object WatchPartWithDeficiencySerializer : EnumSerializer<WatchPartWithDeficiency>(
            WatchPartWithDeficiency.entries.toTypedArray(),
            WatchPartWithDeficiency.Unknown,
        )
    }
}
