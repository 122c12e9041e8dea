/*
 * Declares three certification states, serialized through a shared EnumSerializer subclass that
 * receives every entry in declaration order.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.serializer.EnumSerializer
import com.branerix.mobile.model.util.RuntimeTypeAnnotation

@RuntimeTypeAnnotation
@kotlinx.serialization.Serializable(with = CertifiedStatus.Companion.CertifiedStatusSerializer::class)
enum class CertifiedStatus {
    /**
     * Unknown is listed first and is also the entry handed to the serializer below.
     */
    Unknown,
    PreCertifiedAuthenticity,
    Certifiable;

    companion object {
        // Serializes by entry, with Unknown as the default entry
        object CertifiedStatusSerializer : EnumSerializer<CertifiedStatus>(entries.toTypedArray(), Unknown)
    }
}
