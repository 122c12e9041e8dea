/*
 * Fetches a checkout's certificate by passing the call straight to certificateApi and returning
 * its RequestResult unchanged.
 */
package app.analytics

import app.api.CertificateApi
import app.di.CertificateRepository
import com.branerix.mobile.model.api.response.CertificateResponse
import com.branerix.mobile.model.state.RequestResult

/**
 * The digital certificates of the user's checkouts, fetched through certificateApi.
 */
class CertificateTracker(
    private val certificateApi: CertificateApi
): BaseRepository(), CertificateRepository {

    /**
     * Success and failure both arrive as the RequestResult that getCertificate returns.
     */
    suspend fun fetchCertificate(checkoutId: Long): RequestResult<CertificateResponse> =
        certificateApi.getCertificate(checkoutId)
}
