/*
 * Lists, adds, updates and deletes the user's search tasks. The add, update and delete calls
 * return the affected SearchTask, and the list call returns SearchTasksResponse.
 */
package app.api

import com.branerix.mobile.model.api.response.SearchTasksResponse
import com.branerix.mobile.model.state.RequestResult
import app.model.shared.SearchTask
import retrofit2.http.*

interface SearchTaskApi : ApiService {
    // The id is nullable, and a null id is left out of the query, so the DELETE is then sent with
    // no id.
    @DELETE("user/searchtask/delete-item.json")
    suspend fun deleteSearchTaskItem(@Query("id") id: Long?): RequestResult<SearchTask>

    // Sends the id as a query parameter and the whole task as the JSON body of a PUT.
    @PUT("user/searchtask/update-item.json")
    suspend fun updateSearchTaskItem(
        @Query("id") id: Long?,
        @Body payload: SearchTask
    ): RequestResult<SearchTask>

    @GET("user/searchtask/items.json")
    suspend fun getSearchTaskItems(): RequestResult<SearchTasksResponse>

    @POST("user/searchtask/add-item.json")
    suspend fun addSearchTaskItem(
        @Body payload: SearchTask
    ): RequestResult<SearchTask>
}
