package app.analytics

import app.api.CertificateApi
import app.di.CertificateRepository

/**
 * Its own body is empty; it only stores certificateApi.
 */
class CertificateTracker(
    private val certificateApi: CertificateApi
): BaseRepository(), CertificateRepository {

}
