/*
 * Resolves a product from a request body with a POST, and loads a product's details with a GET
 * that passes the id as the Long query parameter productId.
 */
package app.api

import api.request.NormeVioResolveProductRequest
import com.branerix.mobile.model.api.response.NormeVioProductDetailsResponse
import com.branerix.mobile.model.api.response.NormeVioResolveProductResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface NormeVioProductApi : ApiService {
    @POST("watch-collection/resolve-product.json")
    suspend fun resolveProduct(
        @Body payload: NormeVioResolveProductRequest
    ): RequestResult<NormeVioResolveProductResponse>

    @GET("watch-collection/get-product-detail.json")
    suspend fun getProductDetail(
        @Query("productId") productId: Long
    ): RequestResult<NormeVioProductDetailsResponse>
}
