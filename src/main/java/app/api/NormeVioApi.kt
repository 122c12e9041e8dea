/*
 * Endpoints for the watch collection: list items by category, read the overview and single items,
 * delete items, send feedback, change the sort criterion, dismiss hints, and load chart data for
 * an item, the overview or a product. Reads use GET with query parameters, and changes use POST
 * with a serialized body. Retrofit turns enum arguments such as NormeVioType and ChartType into
 * query strings through its string converter, which falls back to toString().
 */
package app.api

import api.request.UpdateSortCriterionRequest
import api.request.NormeVioDeleteItemRequest
import api.request.NormeVioDismissHintRequest
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import app.model.shared.NormeVioType
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.api.response.NormeVioGetItemsResponse
import com.branerix.mobile.model.api.response.NormeVioGetOverviewChartResponse
import com.branerix.mobile.model.api.response.NormeVioGetOverviewResponse
import com.branerix.mobile.model.api.response.NormeVioItemChartDataResponse
import com.branerix.mobile.model.api.response.NormeVioProductChartDataResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NormeVioApi : ApiService {
    /**
     * category is non-null, so every request names the NormeVioType whose items are listed.
     */
    @GET("watch-collection/get-items.json")
    suspend fun getNormeVioItems(@Query("category") category: NormeVioType): RequestResult<NormeVioGetItemsResponse>

    @GET("watch-collection/get-overview.json")
    suspend fun getNormeVioOverview(): RequestResult<NormeVioGetOverviewResponse>

    /**
     * Deletion is a POST with the request object as body, and a success carries no content.
     */
    @POST("watch-collection/delete-item.json")
    suspend fun deleteNormeVioItem(@Body request: NormeVioDeleteItemRequest): RequestResult<Unit>

    /**
     * The Kotlin parameter is named id but is sent as normeVioItemId.
     */
    @GET("watch-collection/get-item.json")
    suspend fun getNormeVioItem(@Query("normeVioItemId") id: Long): RequestResult<NormeVioGetItemResponse>

    @POST("watch-collection/feedback.json")
    suspend fun sendNormeVioFeedback(@Body request: NormeVioSendFeedbackRequest): RequestResult<Unit>

    /**
     * preferredRange is non-null here, so this call always sends a range, unlike the overview and
     * product chart calls.
     */
    @GET("watch-collection/get-item-chart-data.json")
    suspend fun getNormeVioItemChartData(
        @Query("chartType") chartType: ChartType,
        @Query("preferredRange") preferredRange: app.model.shared.ChartFilter2,
        @Query("normeVioItemId") id: Long,
    ): RequestResult<NormeVioItemChartDataResponse>

    /**
     * The new sort criterion travels in the request body, not the query string, and the reply has
     * no content.
     */
    @POST("watch-collection/update-sort-criterion.json")
    suspend fun updateNormeVioSortCriterion(@Body request: UpdateSortCriterionRequest): RequestResult<Unit>

    @POST("watch-collection/dismiss-hint.json")
    suspend fun dismissNormeVioHint(@Body request: NormeVioDismissHintRequest): RequestResult<Unit>

    /**
     * preferredRange is nullable; a null value drops that parameter, and the request then carries
     * only category and chartType.
     */
    @GET("watch-collection/get-overview-chart.json")
    suspend fun getNormeVioOverviewChart(
        @Query("category") category: NormeVioType,
        @Query("chartType") chartType: ChartType,
        @Query("preferredRange") preferredRange: app.model.shared.ChartFilter2?,
    ): RequestResult<NormeVioGetOverviewChartResponse>

    /**
     * conditionNew goes out as "true" or "false". This call is keyed by productId, not by a
     * normeVioItemId like the item endpoints.
     */
    @GET("watch-collection/get-product-chart-data.json")
    suspend fun getProductChartData(
        @Query("conditionNew") conditionNew: Boolean,
        @Query("preferredRange") preferredRange: app.model.shared.ChartFilter2?,
        @Query("productId") productId: Long,
    ): RequestResult<NormeVioProductChartDataResponse>
}
