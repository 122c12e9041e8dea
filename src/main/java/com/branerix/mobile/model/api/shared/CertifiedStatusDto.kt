/*
 * Names a listing's certified status; CertifiedStatusSerializer alone decides how entries map to
 * and from the wire.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable
import serializers.CertifiedStatusSerializer

@Serializable(with = CertifiedStatusSerializer::class)
@ApiModelMarker
enum class CertifiedStatusDto {
    Unknown,
    Chrono24Certified,
    PartnerCertified
}
