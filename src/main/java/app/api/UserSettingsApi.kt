/*
 * Reads and changes the user's mail settings. It fetches the opt-in switch, one email category or
 * all of them, and posts opt-in changes and a new phone number.
 */
package app.api

import api.request.OptInRequest
import api.request.PhoneNumberRequest
import com.branerix.mobile.model.api.response.MailSettingsCategoriesResponse
import com.branerix.mobile.model.api.response.MailSettingsCategoryResponse
import com.branerix.mobile.model.api.response.MailSettingsSwitchResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface UserSettingsApi : ApiService {
    // The type query parameter is fixed in the path, so this call always asks for the Searchtask
    // switch and takes no arguments.
    @GET("user/settings/get-opt-in-switch.json?type=Searchtask")
    suspend fun getOptInSwitch(): RequestResult<MailSettingsSwitchResponse>

    // categoryId is passed as a String query parameter and selects a single category, unlike
    // getEmailCategories, which takes nothing.
    @GET("user/settings/email/category.json")
    suspend fun getEmailCategory(
        @Query("categoryId") categoryId: String
    ): RequestResult<MailSettingsCategoryResponse>

    // Only the modified opt-ins go in the body, and the call returns no data.
    @POST("user/opt-ins.json")
    suspend fun updateOptIns(
        @Body modifiedOptIns: OptInRequest
    ): RequestResult<Unit>

    @GET("user/settings/email/categories.json")
    suspend fun getEmailCategories(): RequestResult<MailSettingsCategoriesResponse>

    @POST("user/update-phone.json")
    suspend fun updatePhone(
        @Body phoneNumberRequest: PhoneNumberRequest
    ): RequestResult<Unit>
}
