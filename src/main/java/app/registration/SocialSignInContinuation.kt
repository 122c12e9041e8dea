/*
 * A suspending block that logs in with the Google account from a sign-in result and passes the
 * outcome back to the registration controller. An error shows an unknown-error message, an
 * onboarding state goes to social onboarding, and a logged-in state tracks a login event before
 * reporting success.
 */
package app.registration

import app.signin.SignInSuccess
import app.signin.SignInResult
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope

class SocialSignInContinuation(
    private val controller: RegistrationController,
    private val result: SignInResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is cast to SignInSuccess, so this block must run only after a successful
        // sign-in; any other result throws.
        val vm = controller.viewModel
        when (
            val requestResult = vm.authenticationRepository.loginWithGoogle(
                account = (result as SignInSuccess).account,
                source = vm.userRegisterOrigin,
            )
        ) {
            is RequestResult.ErrorResult -> {
                controller.showUnknownError()
            }

            is RequestResult.SuccessResult -> {
                when (val entryState = requestResult.data) {
                    is EntryState.Onboarding -> {
                        controller.onSocialOnboarding(entryState)
                    }

                    EntryState.LoggedIn -> {
                        // The login event is tracked before the success callback, so it is
                        // recorded even if the callback navigates away.
                        controller.viewModel.trackingRepository.trackEvent(AnalyticsEvent.login) {}
                        controller.onSocialLoginSuccess()
                    }
                }
            }
        }
    }
}
