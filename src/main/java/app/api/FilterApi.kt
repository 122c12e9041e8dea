/*
 * Declares two suspend POST calls that each send a filter request body and return either filter
 * categories or filter groups, wrapped in RequestResult.
 */
package app.api

import app.model.shared.FilterCategoriesRequest
import app.model.shared.FilterGroupsRequest
import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.api.response.FilterGroupsDto
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface FilterApi : ApiService {
    @POST("search/filtercategories.json")
    suspend fun getFilterCategories(
        @Body body: FilterCategoriesRequest
    ): RequestResult<FilterCategoriesDto>

    // Only the groups call carries this fixed app-features header, so the categories call is sent
    // without it.
    @Headers("app-features: NewMaterialImages")
    @POST("search/filtergroups.json")
    suspend fun getFilterGroups(
        @Body body: FilterGroupsRequest
    ): RequestResult<FilterGroupsDto>
}
