/*
 * Enumerates teaser tile kinds and binds decoding to a custom EnumSerializer instead of the
 * default enum serializer.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = TeaserTileType.Companion.TeaserTileTypeEnumSerializer::class)
enum class TeaserTileType {
    PreCertified24Month,
    Certified,
    Unknown;

    /**
     * All constants reach the serializer through entries, so a new constant needs no change here.
     */
    companion object {
        /** Falls back to [Unknown] for values the client does not know. */
        object TeaserTileTypeEnumSerializer :
            EnumSerializer<TeaserTileType>(TeaserTileType.entries.toTypedArray(), TeaserTileType.Unknown)
    }
}
