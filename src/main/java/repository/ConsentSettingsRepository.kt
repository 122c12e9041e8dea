package repository

import app.model.shared.ConsentData
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult

/**
 * The user's consent settings: the texts for withdrawing the consent to a personalised profile,
 * and the withdrawal.
 */
interface ConsentSettingsRepository {
    suspend fun getConsentSettings(): RequestResult<ProfileCreationWithdrawalContentResponse>

    suspend fun withdraw(): RequestResult<Unit>

    /** Sends the user's changed consent choice to the backend, without waiting for the answer. */
    fun postConsent(request: ConsentDataRequest)

    /** The consent options offered in the device's country, with the user's current choice. */
    suspend fun fetchConsentConfig(): RequestResult<ConsentData>
}
