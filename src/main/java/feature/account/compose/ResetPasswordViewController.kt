/*
 * Form view model for password reset that starts from a request with an empty email. Submitting
 * turns the request into FormState updates through authenticationRepository.resetPassword. Any
 * event moves stateFlow from ResetPasswordIdle to ResetPasswordView, exposed read-only as
 * viewStateAccess. setEmail replaces the request model as a whole.
 */
package feature.account.compose

import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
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
) : FormViewModel(
    ResetPasswordRequestBody(
        email = ""
    ),
) {
    val stateFlow = MutableStateFlow<ResetPasswordState>(ResetPasswordIdle)
    val viewStateAccess: StateFlow<ResetPasswordState> = stateFlow.asStateFlow()

    override fun onEvent(event: Any) {
        // Every event sets ResetPasswordView whatever its type. Setting it again does not change
        // the StateFlow value, so collectors get no new emission.
        stateFlow.value = ResetPasswordView
    }

    /**
     * requestModel must be a ResetPasswordRequestBody or the cast throws, and it is also handed to
     * asFormStates.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> =
        authenticationRepository.resetPassword(requestModel as ResetPasswordRequestBody).asFormStates(requestModel)

    /** Puts [email] into the form, in place of the address typed so far. */
    fun setEmail(email: String) {
        // Copies the current state with only the request model swapped, so other state fields keep
        // their values.
        setState(state.value.copy(requestModel = ResetPasswordRequestBody(email)))
    }
}
