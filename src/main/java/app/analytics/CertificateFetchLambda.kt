/*
 * Wraps a certificate lookup by id as a suspend call on CertificateApi.
 */
package app.analytics

import app.api.CertificateApi

class CertificateFetchLambda(val id: Long) {
    suspend operator fun CertificateApi.invoke() =
        getCertificate(id)
}
