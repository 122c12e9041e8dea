/*
 * Quick filter kinds, serialized through a companion serializer built on the shared
 * EnumSerializer, with Unknown as its fallback.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = QuickFilterType.Companion.QuickFilterTypeSerializer::class)
enum class QuickFilterType {
    Unknown,
    Certified,
    /**
     * The semicolon ends the entry list so that the companion object can follow.
     */
    ;

    companion object {
        // Values not listed here are decoded as Unknown
        object QuickFilterTypeSerializer :
            EnumSerializer<QuickFilterType>(QuickFilterType.values(), QuickFilterType.Unknown)
    }
}
