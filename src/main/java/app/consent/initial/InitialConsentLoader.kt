/*
 * Acts as a coroutine body that submits the current consent data and passes each resulting request
 * state to a RequestStateHandler.
 */
package app.consent.initial

import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.model.shared.toConsentDataRequest

class InitialConsentLoader(@JvmField val consentConfigViewModel: ConsentConfigViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = consentConfigViewModel
        val repository = viewModel.initialConsentRepository
        // Reads the data from whichever state is current and converts it into the request.
        val request = viewModel.state.value.state().toConsentDataRequest()
        val requestStates = repository.submitConsent(request)
        // collectLatest cancels a handler that is still running when a newer state arrives.
        requestStates.collectLatest(RequestStateHandler(viewModel))
    }
}
