/*
 * Drives the change-email form, which starts from a request with an empty email: the request model
 * is submitted through authenticationRepository.changeEmail and the result becomes form states,
 * while responses reports success to observers.
 */
package app.config2

import app.di.AuthenticationRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangeEmailViewModel(
    val authenticationRepository: AuthenticationRepository,
    val trackingRepository: TrackingRepository
) : FormViewModel(ChangeEmailRequest("")) {
    private val responseState = MutableStateFlow<ChangeEmailState>(ChangeEmailState.Idle)
    val responses = responseState.asStateFlow()

    /**
     * The event is not inspected, so any event moves responses to Success.
     */
    override fun onEvent(event: Any) {
        responseState.value = ChangeEmailState.Success
    }

    /**
     * requestModel must be a ChangeEmailRequest, or the cast throws.
     */
    override suspend fun mapState(requestModel: Any?) =
        authenticationRepository.changeEmail(requestModel as ChangeEmailRequest).asFormStates(requestModel)
}
