/*
 * Enumerates certificate value visibility states, encoded and decoded by the custom serializer
 * named in the annotation.
 */
package com.branerix.mobile.model.api.certificate

import kotlinx.serialization.Serializable
import unnamed.CertificateValueVisibilityDtoSerializer

@Serializable(with = CertificateValueVisibilityDtoSerializer::class)
enum class CertificateValueVisibilityDto {
    Visible,
    Hidden,
    Obfuscated,
    Unknown
}
