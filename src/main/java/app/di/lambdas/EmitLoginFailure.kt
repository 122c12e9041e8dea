/*
 * Sends LoginFailure(email) through failureChannel, so the email becomes the failure's message.
 */
package app.di.lambdas

suspend fun emitLoginFailure(viewModel: LoginWebViewModel, email: String) {
    viewModel.failureChannel.emit(LoginFailure(email))
}
