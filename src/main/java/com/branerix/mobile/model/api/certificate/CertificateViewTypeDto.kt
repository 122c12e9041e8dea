/*
 * Enumerates certificate view types through a custom serializer, with PrivateView carrying the
 * serial name FullView in place of its constant name.
 */
package com.branerix.mobile.model.api.certificate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.CertificateViewTypeDtoSerializer

@Serializable(with = CertificateViewTypeDtoSerializer::class)
enum class CertificateViewTypeDto {
    PublicView,

    @SerialName("FullView")
    PrivateView,
    Unknown
}
