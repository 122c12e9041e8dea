/*
 * Maps each request state emitted during submission onto a view-model state change, copying the
 * consent data forward so edits carry from one state to the next.
 */
package app.consent.initial

import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

// Loading moves to Submitting, a failure goes back to Configuring with a toast, success emits an event
class RequestStateHandler(@JvmField val consentConfigViewModel: ConsentConfigViewModel) : suspend (RequestState) -> Unit {

    override suspend fun invoke(requestState: RequestState) {
        val viewModel = consentConfigViewModel
        when (requestState) {
            is RequestState.Loading -> {
                viewModel._state.value = Submitting(viewModel.state.value.state())
            }
            is RequestResult.Failure -> {
                viewModel._state.value = Configuring(viewModel.state.value.state())
                viewModel.globalToastRepository.showError(requestState)
            }
            is RequestResult.Success -> {
                // State is left as it was, so a view model that reached Submitting stays there
                // after success.
                viewModel._successEvents.emit(Unit)
            }
        }
    }
}
