/*
 * Declares Retrofit calls for a faceted product search over case diameter, case material and dial
 * color, plus a free-text query. Each filter call sends its own facet's current selection under an
 * active-prefixed parameter name and the other two facets under plain names. searchProducts sends
 * all three facets under plain names.
 */
package app.api

import com.branerix.mobile.model.api.response.ProductSearchCaseDiameterFilterResponse
import com.branerix.mobile.model.api.response.MaterialResponse
import com.branerix.mobile.model.api.response.ProductSearchDialColorFilterResponse
import com.branerix.mobile.model.api.response.ProductSearchResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductSuggestionApi : ApiService {

    /**
     * Retrofit expands each List into one repeated parameter per element. For example,
     * caseDiameter = listOf(38.0, 40.0) sends activeCaseDiameter twice, and an empty list sends
     * nothing for that name.
     */
    @GET("product-suggestion/get-case-diameter-filter.json")
    suspend fun getCaseDiameterFilter(
        @Query("activeCaseDiameter") caseDiameter: List<Double>,
        @Query("caseMaterial") caseMaterial: List<String>,
        @Query("dialColor") dialColor: List<String>,
        @Query("query") query: String
    ): RequestResult<ProductSearchCaseDiameterFilterResponse>

    @GET("product-suggestion/get-case-material-filter.json")
    suspend fun getCaseMaterialFilter(
        @Query("activeCaseMaterial") caseMaterial: List<String>,
        @Query("caseDiameter") caseDiameter: List<Double>,
        @Query("dialColor") dialColor: List<String>,
        @Query("query") query: String
    ): RequestResult<MaterialResponse>

    @GET("product-suggestion/get-dial-color-filter.json")
    suspend fun getDialColorFilter(
        @Query("activeDialColor") dialColor: List<String>,
        @Query("caseDiameter") caseDiameter: List<Double>,
        @Query("caseMaterial") caseMaterial: List<String>,
        @Query("query") query: String
    ): RequestResult<ProductSearchDialColorFilterResponse>

    @GET("product-search/search.json")
    suspend fun searchProducts(
        @Query("caseDiameter") caseDiameter: List<Double>,
        @Query("caseMaterial") caseMaterial: List<String>,
        @Query("dialColor") dialColor: List<String>,
        @Query("query") query: String
    ): RequestResult<ProductSearchResponse>

}
