/*
 * Consent repository over the consent API. Posting launches ConsentStateHandler in the view model
 * scope, which updates the shared consent types on success. Fetching the config runs the
 * locale-country loader inside a request flow, passes each state to WatchStateUpdater, and returns
 * the last one.
 */
package app.analytics

import app.api.ConsentApi
import app.callbacks3.ItemListener
import app.callbacks3.LocalizationDatasource
import app.callbacks3.ListAdapterMarker
import app.callbacks3.LoginService
import app.di.ConfigDispatcher
import app.di.ConsentContract
import app.persistence.ConsentStore
import app.ui.normevio.NormeVioHelpers
import app.callbacks3.ConsentDatasource
import app.model.shared.ConsentData
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.api.response.ProfileCreationWithdrawalContentResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ConsentViewModel2(
    val consentApi: ConsentApi,
    val consentDatasource: ConsentDatasource,
    cookieDatasource: ItemListener,
    val localizationDatasource: LocalizationDatasource,
    val systemInfoDatasource: ListAdapterMarker,
    val globalToastDatasource: LoginService) : BaseRepository(0), ConsentContract {

    /**
     * The consentDatasource must be a ConsentStore here; any other implementation fails with a
     * ClassCastException during construction.
     */
    init {
        val consentTypes2 = (consentDatasource as ConsentStore).consentTypes
        val virtualLifecycleOwner = androidx.lifecycle.a0_2.h(lifecycleScope)
        val configDispatcher = ConfigDispatcher(21)
        with(NormeVioHelpers) { consentTypes2.mapStateIn(virtualLifecycleOwner, configDispatcher) }
    }

    override suspend fun getConsentSettings(): RequestResult<ProfileCreationWithdrawalContentResponse> =
        consentApi.getProfileCreationConsentData()

    override suspend fun withdraw(): RequestResult<Unit> =
        consentApi.withdrawProfileCreationConsent()

    override fun postConsent(request: ConsentDataRequest) {
        // Returns immediately, because the update and its success or error handling happen later
        // in the launched coroutine.
        viewModelScope.launch(block = ConsentStateHandler(this, request))
    }

    /**
     * last() waits for the flow to complete, so the result is the final emitted state cast to a
     * RequestResult; an empty flow makes last() throw NoSuchElementException.
     */
    override suspend fun fetchConsentConfig(): RequestResult<ConsentData> =
        requestFlow(consentApi) { ConsentCountryLoader(this)(it) as RequestState<ConsentData> }
            .onEach(WatchStateUpdater(this, null) as suspend (RequestState<ConsentData>) -> Unit)
            .last() as RequestResult<ConsentData>
}
