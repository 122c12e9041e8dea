/*
 * Reads and changes the signed-in user's account: profile, badges, email, addresses, personal data
 * and notification settings, plus deletion and activation resend. The three address and
 * personal-data updates return UpdateUserResponse, while the email change, account deletion and
 * activation resend return only RequestResult<Unit>.
 */
package app.api

import api.request.EmptyRequest
import api.request.UpdateAddressRequest
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.UpdatePersonalDataRequest
import com.branerix.mobile.model.api.response.NotificationSettingsResponse
import com.branerix.mobile.model.api.response.ProfileResponse
import com.branerix.mobile.model.api.response.UpdateUserResponse
import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.*

interface UserAccountApi : ApiService {
    // The token argument is sent as the notificationId query parameter and notificationTypes as
    // one types string. Both go in the query string, and the POST has no body.
    @POST("others/notification-settings.json")
    suspend fun updateNotificationSettings(
        @Query("notificationId") token: String,
        @Query("types") notificationTypes: String
    ): RequestResult<NotificationSettingsResponse>

    // Deleting the account sends an EmptyRequest as its body, whereas resendActivation below sends
    // no body at all.
    @POST("user/delete-account.json")
    suspend fun deleteAccount(
        @Body payload: EmptyRequest
    ): RequestResult<Unit>

    @POST("user/change-email.json")
    suspend fun changeEmail(
        @Body payload: ChangeEmailRequest
    ): RequestResult<Unit>

    @POST("user/activation/resend.json")
    suspend fun resendActivation(): RequestResult<Unit>

    @GET("user/badges.json")
    suspend fun getBadges(): RequestResult<Badges>

    @GET("user/profile.json")
    suspend fun getProfile(): RequestResult<ProfileResponse>

    // The delivery and billing updates share UpdateAddressRequest and differ only in path, so the
    // same payload can target either address.
    @POST("user/update-delivery-address.json")
    suspend fun updateDeliveryAddress(
        @Body payload: UpdateAddressRequest
    ): RequestResult<UpdateUserResponse>

    @POST("user/update-billing-address.json")
    suspend fun updateBillingAddress(
        @Body payload: UpdateAddressRequest
    ): RequestResult<UpdateUserResponse>

    @POST("user/update-personal-data.json")
    suspend fun updatePersonalData(
        @Body payload: UpdatePersonalDataRequest
    ): RequestResult<UpdateUserResponse>
}
