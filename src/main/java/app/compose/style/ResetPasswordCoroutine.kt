/*
 * Sends a reset-password request for the view model's email and passes each emitted state to a
 * PasswordStateCollector bound to that view model. Because of collectLatest, a newer state cancels
 * the handling of an older one. The call suspends until the flow ends.
 */
package app.compose.style

import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import kotlinx.coroutines.flow.collectLatest

object ResetPasswordCoroutine {
    suspend operator fun invoke(viewModel: PasswordRequestViewModel) {
        viewModel.authenticationRepository
            .resetPassword(ResetPasswordRequestBody(viewModel.email))
            .collectLatest(PasswordStateCollector(viewModel, null))
    }
}
