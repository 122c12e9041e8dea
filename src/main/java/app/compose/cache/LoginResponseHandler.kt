/*
 * Turns a block state reported to the login view model into an event sent on its eventChannel.
 */
package app.compose.cache

import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.BlockState

class LoginResponseHandler(
    private val state: BlockState,
    private val viewModel: LoginViewModel,
) {
    suspend operator fun invoke() = when (state) {
        is BlockState.HardBlock -> {
            // Submitting is cleared before the hard-block event is sent, so the form is idle when
            // the controller reacts.
            viewModel.setState(viewModel.state.value.copy(isSubmitting = false))
            viewModel.eventChannel.send(HardBlock(hardBlockUri = state.uri))
        }
        is BlockState.LoggedIn -> {
            // LoggedIn tracks with the standard type and leaves isSubmitting unchanged.
            viewModel.trackingRepository.trackEvent(
                eventName = AnalyticsEvent.login,
                builder = { TrackingLambda(TrackingType.standard, 0)(this) }
            )
            viewModel.eventChannel.send(NavigationStack.login)
        }
    }
}
