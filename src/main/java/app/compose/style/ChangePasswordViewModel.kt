/*
 * Backs a change-password form whose base FormViewModel starts from an empty
 * ChangePasswordRequest. On submit, mapState sends the request through changePassword and turns
 * the result into form states. Separately, any event moves stateForm from EmptyState to
 * ResetPasswordState, and formStateLazy exposes that state read-only.
 */
package app.compose.style

import app.di.AuthenticationRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class ChangePasswordViewModel(
    public val authenticationRepository: AuthenticationRepository,
    public val trackingRepository: TrackingRepository,
) : FormViewModel(ChangePasswordRequest("", "")) {

    public val stateForm = MutableStateFlow<CatalogExperiment>(EmptyState)

    public val formStateLazy: StateFlow<CatalogExperiment> = stateForm.asStateFlow()

    /**
     * The event's content is ignored, so every call writes the same ResetPasswordState.
     */
    public override fun onEvent(event: Any) {
        stateForm.value = ResetPasswordState
    }

    /**
     * requestModel must be a ChangePasswordRequest, because any other value, null included, makes
     * the cast throw before changePassword is called.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> =
        authenticationRepository.changePassword(requestModel as ChangePasswordRequest).asFormStates(requestModel)
}
