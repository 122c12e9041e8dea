/*
 * Lists certification statuses for API models, encoded and decoded by the custom serializer named
 * on the enum.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.CertifiedStatusDtoSerializer

@Serializable(with = CertifiedStatusDtoSerializer::class)
enum class CertifiedStatusDto {
    Unknown,
    Chrono24Certified,
    PartnerCertified
}
