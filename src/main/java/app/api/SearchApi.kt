/*
 * Runs product searches and loads search helpers: manufacturers, typed suggestions and models. All
 * four calls are GETs, and they pass their inputs as query parameters only.
 */
package app.api

import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.api.response.SearchManufacturersResponse
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.api.response.SuggestResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.util.StringKeyMap
import retrofit2.http.*

interface SearchApi : ApiService {
    // Each entry of the map becomes one query parameter, so a single call can carry any set of
    // search filters.
    @GET("search/search.json?")
    suspend fun searchProducts(@QueryMap map: StringKeyMap): RequestResult<SearchResponse>

    @GET("search/manufacturers.json")
    suspend fun getManufacturers(): RequestResult<SearchManufacturersResponse>

    // Retrofit leaves out a query parameter whose value is null. With type and accessoryType both
    // null, only query is sent.
    @GET("search/suggest.json")
    suspend fun getSuggestions(
        @Query("query") query: String,
        @Query("type") type: String?,
        @Query("accessoryType") accessoryType: String?
    ): RequestResult<SuggestResponse>

    // All three filters are nullable and are dropped when null. For example, getModels(null, null,
    // null) requests the path with no query string.
    @GET("search/models.json")
    suspend fun getModels(
        @Query("manufacturerId") manufacturerId: Int?,
        @Query("top") top: Boolean?,
        @Query("density") density: Int?
    ): RequestResult<ModelsResponse>
}
