/*
 * Loads the home index, the user's history, the discover categories and interest recommendations,
 * each as a suspend GET returning RequestResult.
 */
package app.api

import com.branerix.mobile.model.api.response.DiscoverCategoriesResponse
import com.branerix.mobile.model.api.response.ExploreItemsResponse
import com.branerix.mobile.model.api.response.HistoryResponse
import com.branerix.mobile.model.api.response.RecommendationsResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeApi : ApiService {
    /**
     * limit is sent as a query value, so limit = 20 requests home/index.json?limit=20.
     */
    @GET("home/index.json")
    suspend fun getHome(@Query("limit") limit: Int): RequestResult<ExploreItemsResponse>

    @GET("user/history.json")
    suspend fun getUserHistory(): RequestResult<HistoryResponse>

    /**
     * appInstalledSince is passed as an already formatted string; no date conversion happens in
     * this call.
     */
    @GET("discover/get-categories.json")
    suspend fun getCategories(@Query("appInstalledSince") appInstalledSince: String): RequestResult<DiscoverCategoriesResponse>

    @GET("others/interest-recommendations.json")
    suspend fun getInterestRecommendations(): RequestResult<RecommendationsResponse>
}
