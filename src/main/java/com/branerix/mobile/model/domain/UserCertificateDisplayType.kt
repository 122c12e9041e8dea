/*
 * Sealed serializable type with two cases: Private holds a Long checkoutId, Public holds a String
 * certifiedId.
 */
package com.branerix.mobile.model.domain

import kotlinx.serialization.Serializable
import unnamed.DomainModel

@DomainModel
@Serializable
sealed interface UserCertificateDisplayType {
    @Serializable
    data class Private(
        val checkoutId: Long
    ) : UserCertificateDisplayType

    @Serializable
    data class Public(
        val certifiedId: String
    ) : UserCertificateDisplayType
}
