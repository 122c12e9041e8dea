/*
 * Logs in with input through the view model's authenticationRepository and emits the outcome on
 * failureChannel: LoginSuccess on success, or LoginFailure(null) on error.
 */
package app.di.lambdas

import app.model.shared.Token
import com.branerix.mobile.model.state.RequestResult

suspend fun resolveAuthState(viewModel: LoginWebViewModel, input: Token) {
    val result = viewModel.authenticationRepository.login(input)
    viewModel.failureChannel.emit(
        when (result) {
            is RequestResult.SuccessResult -> LoginSuccess
            is RequestResult.ErrorResult -> LoginFailure(null)
        }
    )
}
