package app.analytics

import app.api.ConsentApi
import app.callbacks3.ConsentDatasource
import app.callbacks3.InitialConsentDatasource
import app.callbacks3.SystemInfoDatasource
import app.di.ConsentRepository
import app.flow.ActionFlow
import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import app.model.shared.ConsentDataRequest
import javax.inject.Inject

class ConsentStateProvider @Inject constructor(
    private val initialConsentDatasource: InitialConsentDatasource,
    private val consentDatasource: ConsentDatasource,
    private val consentApi: ConsentApi,
    private val systemInfoDatasource: SystemInfoDatasource,
) : BaseRepository(), ConsentRepository {

    override suspend fun loadConsentState(): RequestState {
        // The country comes from the first locale in the application configuration, not from a
        // user choice.
        val countryLocal = systemInfoDatasource.applicationContext.resources.configuration.locales[0]
        return consentApi.getConsentData(countryLocal.country).onSuccess {
        }
    }

    override fun observeConsent(request: ConsentDataRequest): ActionFlow<RequestState> =
        ActionFlow(
            requestFlow(consentApi) {
                it.optInForConsentRegistration(request)
            }
        ) {
            // Consent state and types are stored only after a successful opt-in. Any other result
            // leaves both unchanged.
            if (it is RequestResult.SuccessResult<*>) {
                initialConsentDatasource.set(ConsentCheckState.ConsentDone)
                // The saved types are the ones from the request, not from the response.
                consentDatasource.getConsentTypes().setValue(
                    request.types
                )
            }
        }
}
