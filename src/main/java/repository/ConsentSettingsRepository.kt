package repository

import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult

/**
 * The user's consent settings: the texts for withdrawing the consent to a personalised profile,
 * and the withdrawal.
 */
interface ConsentSettingsRepository {
    suspend fun getConsentSettings(): RequestResult<ProfileCreationWithdrawalContentResponse>

    suspend fun withdraw(): RequestResult<Unit>
}
