package app.compose.cache

import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest

class AuthenticatePasswordCoroutine(
    private val request: AuthenticatePasswordFormRequest,
) {
    /**
     * Converts the form into a request and returns the authenticatePassword result unchanged.
     */
    suspend operator fun invoke(viewModel: LoginViewModel) = viewModel.authenticationRepository.authenticatePassword(userRequest = request.toRequest())
}
