/*
 * Reads, adds and removes notepad entries; every call returns the resulting Notepad inside
 * RequestResult.
 */
package app.api

import app.interceptor.Intercepted
import com.branerix.mobile.model.api.shared.Notepad
import com.branerix.mobile.model.domain.ResponseTrackingClientDataModel
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Tag

interface NotepadApi : ApiService {
    @GET("user/notepad/items.json")
    suspend fun getNotepadItems(): RequestResult<Notepad>

    /**
     * A LongArray query repeats the key once per element, so [1, 2] becomes watchIds=1&watchIds=2.
     */
    @GET("user/notepad/delete-items.json")
    suspend fun deleteNotepadItems(@Query("watchIds") watchIds: LongArray): RequestResult<Notepad>

    /**
     * searchHash and clickPos are left out of the URL when null. The tracking object is attached
     * to the OkHttp request as a tag keyed by its type, and it is not part of the URL or body.
     */
    @GET("user/notepad/add-items.json")
    @Intercepted
    suspend fun addNotepadItems(
        @Query("watchIds") watchIds: LongArray,
        @Query("searchHash") searchHash: String?,
        @Query("clickPos") clickPos: Int?,
        @Tag additionalTrackingData: ResponseTrackingClientDataModel?,
    ): RequestResult<Notepad>
}
