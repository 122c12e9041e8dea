/*
 * Runs the PIN request and maps each emitted request state onto the view model's PIN state.
 * Loading and error results edit the current content state through copy, so the shown code and
 * expiration survive. A success replaces the state with a fresh one built from the response.
 * collectLatest abandons handling of an older emission once a newer one arrives.
 */
package app.profile.pin

import app.di.LocalizationRepository
import app.analytics.PinViewModel2
import app.analytics.ServerResponseHandler
import com.branerix.mobile.feature.profile.pin.PinViewModel
import com.branerix.mobile.model.api.response.PinResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PinLoadAndObserve(private val viewModel: PinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        requestFlow(
            (this.viewModel.pinRepository as PinViewModel2).pinApi,
            ServerResponseHandler(2, null)
        ).collectLatest { requestState: RequestState<PinResponse> ->
            val state: PinState
            if (requestState is RequestState.LoadingState) {
                // The cast requires the current state to already be PinContentState, or it throws.
                // Clearing the old error leaves only the loading indicator.
                state = (viewModel.state.value as PinContentState).copy(
                      errorData = null,
                     isGeneratingPin = true
                )
            } else if (requestState is RequestResult.ErrorResult) {
                // The error message uses the localization repository's translations, and
                // generation stops.
                state = (viewModel.state.value as PinContentState).copy(
                     errorData = requestState.toErrorData(
                        (viewModel.localizationRepository as LocalizationRepository).getTranslations()
                    ),
                     isGeneratingPin = false
                )
            } else if (requestState is RequestResult.SuccessResult) {
                // Expiration becomes now plus lifetimeInSeconds, with no error and no generation
                // running.
                state = PinContentState(
                    (requestState.data as PinResponse).code,
                     (requestState.data as PinResponse).lifetimeInSeconds
                )
            } else {
                throw NoWhenBranchMatchedException()
            }
            // Each branch that doesn't throw publishes its state here.
            viewModel._state.value = state
        }
    }
}
