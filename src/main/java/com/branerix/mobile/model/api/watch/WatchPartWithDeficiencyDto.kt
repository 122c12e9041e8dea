/*
 * Enumerates watch parts with deficiencies, decoded through a custom serializer built from all
 * entries and an Unknown fallback.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.FallbackEnumSerializer

// Unrecognized values are decoded as Unknown.
@Serializable(with = WatchPartWithDeficiencyDto.Companion.Serializer::class)
enum class WatchPartWithDeficiencyDto {
    Dial,
    Case,
    Bezel,
    Glass,
    /**
     * Exchanged as "Caseback" with a lowercase b, while the other parts use their constant names.
     */
    @SerialName("Caseback") CaseBack,
    BraceletAndClasp,
    Unknown;

    companion object {
        /**
         * Built from entries, so constants added later are covered without editing this line.
         */
        object Serializer : FallbackEnumSerializer<WatchPartWithDeficiencyDto>(entries.toTypedArray(), Unknown)
    }
}
