/*
 * Fetches the certificate for one checkout; checkoutId is appended as a query parameter, for
 * example checkoutId=42.
 */
package app.api

import com.branerix.mobile.model.api.response.CertificateResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface CertificateApi : ApiService {
    @GET("user/get-certificate.json")
    suspend fun getCertificate(@Query("checkoutId") checkoutId: Long): RequestResult<CertificateResponse>
}
