package app.jalnora

import app.analytics.ReloadableFlowHolder
import app.contactform.JalnoRaUiState
import api.request.PcaContactRequest
import tracking.trackScreen
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.RequestResult

/**
 * Writes the request outcome into the view model's state. The state passed in is the one shown
 * before sending, so both outcomes start from it.
 */
object JalnoRaLoader {
    suspend fun load(
        viewModel: JalnoRaViewModel,
        jalnoRa: PcaContactRequest,
        state: JalnoRaUiState,
    ) {
        // pcaRepository must be a ReloadableFlowHolder, because any other implementation makes this
        // cast throw before the request is sent.
        when ((viewModel.pcaRepository as ReloadableFlowHolder).flow.contactJalnoRa(jalnoRa)) {
            is RequestResult.SuccessResult<*> -> {
                viewModel.state.value = state.copy(submitted = true)
                // The thank-you screen is tracked only after a successful send, never on error.
                viewModel.trackingRepository.trackScreen(TrackingScreen.BUYING_AGENT_TY_LAYER)
            }

            is RequestResult.ErrorResult -> {
                // Restore the state that was shown before the request
                viewModel.state.value = state
            }
        }
    }
}
