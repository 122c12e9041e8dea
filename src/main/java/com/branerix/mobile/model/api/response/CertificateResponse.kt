/*
 * Wraps one required certificate value as a serializable response body.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class CertificateResponse(
    val certificate: Certificate
)
