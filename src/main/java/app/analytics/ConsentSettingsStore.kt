package app.analytics

import app.api.ConsentApi
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult
import repository.ConsentSettingsRepository

/**
 * Binds the consent API's profile-creation calls to the repository interface.
 */
class ConsentSettingsStore(private val consentApi: ConsentApi) : ConsentSettingsRepository {
    override suspend fun getConsentSettings(): RequestResult<ProfileCreationWithdrawalContentResponse> =
        consentApi.getProfileCreationConsentData()

    override suspend fun withdraw(): RequestResult<Unit> =
        consentApi.withdrawProfileCreationConsent()
}
