/*
 * Names how a certificate value is presented; decoding goes through a fallback serializer that
 * receives every entry in declaration order plus Unknown.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.FallbackEnumSerializer

@Serializable(with = CertificateValueVisibility.Companion.Serializer::class)
@ApiModelMarker
enum class CertificateValueVisibility {
    Visible,
    Hidden,
    Obfuscated,
    Unknown;

    /**
     * The serializer is nested in the companion, which is why the annotation names
     * Companion.Serializer.
     */
    companion object {
        // Unrecognised values decode to Unknown
        object Serializer : FallbackEnumSerializer<CertificateValueVisibility>(
            entries.toTypedArray<CertificateValueVisibility>(),
            Unknown,
        )
    }
}
