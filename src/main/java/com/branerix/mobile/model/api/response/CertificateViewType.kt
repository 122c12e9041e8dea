/*
 * Names which certificate view applies; decoding uses a fallback serializer built from every entry
 * in declaration order, with Unknown as its fallback.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = CertificateViewType.Companion.Serializer::class)
@ApiModelMarker
enum class CertificateViewType {
    PublicView,
    @SerialName("FullView") PrivateView,
    Unknown;

    companion object {
        // Unrecognised values decode to Unknown
        object Serializer : FallbackEnumSerializer<CertificateViewType>(
            entries.toTypedArray<CertificateViewType>(),
            Unknown,
        )
    }
}
