/*
 * Loads and submits consent data, keeping the shared consent datasources in step with API results.
 * Loading decides whether a consent layer must be shown; a successful submission marks consent
 * done and records the accepted types.
 */
package app.analytics

import app.api.ConsentApi
import app.callbacks3.ConsentDatasource
import app.callbacks3.InitialConsentDatasource
import app.adapters.ListAdapterImpl
import app.callbacks3.ListAdapterMarker
import app.di.ConsentRepository
import app.flow.ActionFlow
import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import app.model.shared.ConsentDataRequest
import javax.inject.Inject

class ConsentStateProvider @Inject constructor(
    override val initialConsentDatasource: InitialConsentDatasource,
    private val consentDatasource: ConsentDatasource,
    private val consentApi: ConsentApi,
    private val systemInfoDatasource: ListAdapterMarker,
) : BaseRepository(), ConsentRepository {

    override suspend fun loadConsentState(): RequestState<*> {
        // The marker must be a ListAdapterImpl or the cast throws; the first configured locale
        // supplies the country, so a de-DE locale sends "DE".
        val countryLocal = (systemInfoDatasource as ListAdapterImpl).context.resources.configuration.locales[0]
        return consentApi.getConsentData(countryLocal.country).onSuccess {
            // A response asking for the consent layer leaves consent Pending with its data;
            // otherwise no prompt is needed.
            initialConsentDatasource.consentState.value =
                if (it.data.showConsentLayer) ConsentCheckState.Pending(it.data) else ConsentCheckState.Done
        }
    }

    override fun observeConsent(request: ConsentDataRequest): ActionFlow =
        ActionFlow(
            requestFlow(consentApi) {
                it.updateConsent(request)
            },
            {
                // Only success touches the datasources; a failure leaves consent state and types
                // unchanged.
                if (it is RequestResult.SuccessResult<*>) {
                    initialConsentDatasource.consentState.value = ConsentCheckState.Done
                    consentDatasource.consentTypes.value = request.types
                }
            },
            2
        )
}
