/*
 * Adds an entry to the watch collection by POSTing a request body, with one call for a custom item
 * and one for a regular item. Each call returns its own response model wrapped in RequestResult.
 */
package app.api

import api.request.NormeVioAddCustomItemRequest
import api.request.NormeVioAddItemRequest
import com.branerix.mobile.model.api.response.NormeVioAddCustomItemResponse
import com.branerix.mobile.model.api.response.NormeVioAddItemResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface NormeVioAddApi : ApiService {
    @POST("watch-collection/add-custom-item.json")
    suspend fun addCustomWatchItem(
        @Body payload: NormeVioAddCustomItemRequest
    ): RequestResult<NormeVioAddCustomItemResponse>

    // The two add calls differ only in path, payload type and response type; neither takes query
    // parameters.
    @POST("watch-collection/add-item.json")
    suspend fun addWatchItem(
        @Body payload: NormeVioAddItemRequest
    ): RequestResult<NormeVioAddItemResponse>
}
