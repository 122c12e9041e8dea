/*
 * Loads one collection item and the selectable field options for an editing screen, then saves
 * edits section by section. Each update call POSTs one section's request body to its own path and
 * returns RequestResult<Unit>, so none of them hands back the changed item. To see the saved
 * state, the item has to be fetched again with getItem. The interface imposes no order between the
 * calls; each one is independent.
 */
package app.api

import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.response.SellerProfileData
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface NormeVioEditApi : ApiService {
    // Every update below follows this same shape: a POST with a JSON body and RequestResult<Unit>
    // as the result, so a caller learns only whether the call succeeded.
    @POST("watch-collection/edit-item/update-functions.json")
    suspend fun updateFunctions(
        @Body payload: NormeVioUpdateFunctionsRequest
    ): RequestResult<Unit>

    // The details path takes the NormeVioUpdateObdaLiaRequest type as its payload, so its name
    // does not match the path.
    @POST("watch-collection/edit-item/update-details.json")
    suspend fun updateDetails(
        @Body payload: NormeVioUpdateObdaLiaRequest
    ): RequestResult<Unit>

    @POST("watch-collection/edit-item/update-note.json")
    suspend fun updateNote(
        @Body payload: NormeVioUpdateNoteRequest
    ): RequestResult<Unit>

    @POST("watch-collection/edit-item/update-gender.json")
    suspend fun updateGender(
        @Body payload: NormeVioUpdateGenderRequest
    ): RequestResult<Unit>

    @POST("watch-collection/edit-item/update-purchase-info.json")
    suspend fun updatePurchaseInfo(
        @Body payload: NormeVioUpdatePurchaseInfoRequest
    ): RequestResult<Unit>

    // Takes no arguments and no body, and the options come back typed as SellerProfileData.
    @GET("watch-collection/get-field-options.json")
    suspend fun getFieldOptions(): RequestResult<SellerProfileData>

    // Case, misc, caliber and bracelet info each have a separate request type and path, so one
    // section can be saved without sending the others.
    @POST("watch-collection/edit-item/update-case-info.json")
    suspend fun updateCaseInfo(
        @Body payload: NormeVioUpdateCaseInfoRequest
    ): RequestResult<Unit>

    // The item id is sent in the query as normeVioItemId.
    @GET("watch-collection/edit-item/get-item.json")
    suspend fun getItem(
        @Query("normeVioItemId") id: Long
    ): RequestResult<NormeVioEditItemDataResponse>

    @POST("watch-collection/edit-item/update-misc-info.json")
    suspend fun updateMiscInfo(
        @Body payload: NormeVioUpdateMiscInfoRequest
    ): RequestResult<Unit>

    @POST("watch-collection/edit-item/update-caliber-info.json")
    suspend fun updateCaliberInfo(
        @Body payload: NormeVioUpdateCaliberInfoRequest
    ): RequestResult<Unit>

    @POST("watch-collection/edit-item/update-bracelet-info.json")
    suspend fun updateBraceletInfo(
        @Body payload: NormeVioUpdateBraceletInfoRequest
    ): RequestResult<Unit>
}
