package app.analytics

import app.api.ConsentApi
import app.di.ConsentRepository
import app.model.shared.ConsentData
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.core.component.get
import repository.ConsentSettingsRepository
import java.util.Locale

/**
 * Binds the consent API's profile-creation calls to the repository interface.
 */
class ConsentSettingsStore(private val consentApi: ConsentApi) : BaseRepository(), ConsentSettingsRepository {
    override suspend fun getConsentSettings(): RequestResult<ProfileCreationWithdrawalContentResponse> =
        consentApi.getProfileCreationConsentData()

    override suspend fun withdraw(): RequestResult<Unit> =
        consentApi.withdrawProfileCreationConsent()

    /** Posted through the consent repository, which also keeps the accepted types on success. */
    override fun postConsent(request: ConsentDataRequest) {
        viewModelScope.launch { get<ConsentRepository>().observeConsent(request).collect() }
    }

    override suspend fun fetchConsentConfig(): RequestResult<ConsentData> =
        consentApi.getConsentData(Locale.getDefault().country)
}
