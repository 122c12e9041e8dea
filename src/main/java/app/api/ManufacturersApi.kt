/*
 * A single suspend GET that loads the manufacturer catalog wrapped in RequestResult.
 */
package app.api

import com.branerix.mobile.model.api.response.CatalogManufacturersResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET

interface ManufacturersApi : ApiService {
    @GET("others/manufacturers.json")
    suspend fun getManufacturers(): RequestResult<CatalogManufacturersResponse>
}
