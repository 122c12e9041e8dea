package app.di

import api.request.OptInRequest
import api.request.PhoneNumberRequest
import com.branerix.mobile.model.api.response.MailSettingsCategoriesResponse
import com.branerix.mobile.model.api.response.MailSettingsCategoryResponse
import com.branerix.mobile.model.api.response.MailSettingsSwitchResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * The user's account settings: opt-ins and phone number.
 */
interface UserSettingsRepository {
    suspend fun getMailSettings(): RequestResult<MailSettingsSwitchResponse>

    fun modifyUserSettings(modifiedOptIns: OptInRequest): Flow<RequestState<Unit>>

    /** The categories of mails the user can choose: loading first, then the request's result. */
    fun getMailSettingsCategories(): Flow<RequestState<MailSettingsCategoriesResponse>>

    /** The mail category [categoryId] with its switches: loading first, then the request's result. */
    fun detail(categoryId: String): Flow<RequestState<MailSettingsCategoryResponse>>

    /** Stores the user's phone number: loading first, then the request's result. */
    fun saveTelePhoneNumber(request: PhoneNumberRequest): Flow<RequestState<Unit>>
}
