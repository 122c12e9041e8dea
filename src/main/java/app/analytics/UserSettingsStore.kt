/*
 * Forwards user settings calls to userSettingsApi: the opt-in switch is fetched as one suspended
 * RequestResult, while updates and category lookups go through requestFlow, which gets an input
 * and a lambda applying it to the API, and come back as Flows of RequestState.
 */
package app.analytics

import api.request.OptInRequest
import api.request.PhoneNumberRequest
import app.api.UserSettingsApi
import app.di.UserSettingsRepository
import com.branerix.mobile.model.api.response.MailSettingsCategoriesResponse
import com.branerix.mobile.model.api.response.MailSettingsCategoryResponse
import com.branerix.mobile.model.api.response.MailSettingsSwitchResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/**
 * Binds userSettingsApi to the repository interface.
 */
class UserSettingsStore(val userSettingsApi: UserSettingsApi) : KoinComponentBase(), UserSettingsRepository {
    override suspend fun getMailSettings(): RequestResult<MailSettingsSwitchResponse> =
        userSettingsApi.getOptInSwitch()

    override fun modifyUserSettings(modifiedOptIns: OptInRequest): Flow<RequestState<Unit>> =
        requestFlow(modifiedOptIns) { userSettingsApi.updateOptIns(it) }

    /**
     * Here the API object itself is the requestFlow input, so the lambda calls it directly.
     */
    override fun getMailSettingsCategories(): Flow<RequestState<MailSettingsCategoriesResponse>> =
        requestFlow(userSettingsApi) { it.getEmailCategories() }

    /**
     * categoryId is passed to getEmailCategory unchanged as the requestFlow input.
     */
    override fun detail(categoryId: String): Flow<RequestState<MailSettingsCategoryResponse>> =
        requestFlow(categoryId) { userSettingsApi.getEmailCategory(it) }

    override fun saveTelePhoneNumber(request: PhoneNumberRequest): Flow<RequestState<Unit>> =
        requestFlow(request) { userSettingsApi.updatePhone(it) }
}
