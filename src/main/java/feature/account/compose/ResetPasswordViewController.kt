package feature.account.compose

import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.di.AuthenticationRepository
import app.di.SessionRepository
import app.di.TrackingRepository

class ResetPasswordViewController(
    val authenticationRepository: AuthenticationRepository,
    sessionRepository: SessionRepository,
    val trackingRepository: TrackingRepository,
) : FormViewModel<ResetPasswordRequestBody, Unit>(
    ResetPasswordRequestBody(
        email = ""
    ),
) {
    /**
     * Starts idle and becomes ResetPasswordView when a response arrives; nothing here sets it
     * back.
     */
    val stateFlow = MutableStateFlow<ResetPasswordState>(ResetPasswordIdle)
    val viewStateAccess: StateFlow<ResetPasswordState> = stateFlow.asStateFlow()

    override fun onEvent(response: Unit) {
        stateFlow.value = ResetPasswordView
    }

    /**
     * Each submitted body goes straight to resetPassword, with no other checks here.
     */
    override suspend fun mapState(body: ResetPasswordRequestBody): Flow<RequestState<Unit>> =
        authenticationRepository.resetPassword(body)
}
