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
            // submittingState is cleared before the hard-block event is sent, so the form is no
            // longer marked submitting when the controller receives it. The logged-in path leaves
            // it unchanged.
            viewModel.mutableState.value = viewModel.state.value.copy(submittingState = false)
            viewModel.eventChannel.send(event = HardBlock(hardBlockUri = state.uri))
        }
        is BlockState.SessionLoggedIn -> {
            viewModel.trackingRepository.trackEvent(
                event = AnalyticsEvent.login,
                builder = TrackingLambda(TrackingType.password, 0)
            )
            viewModel.eventChannel.send(event = NavigationStack.login)
        }
    }
}
