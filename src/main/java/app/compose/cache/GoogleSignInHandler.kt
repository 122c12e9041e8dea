/*
 * Completes a Google sign-in by passing the account and the view model's register origin to
 * loginWithGoogle and routing the outcome to the login controller. An error result becomes a
 * failure toast. On success, an onboarding state goes to onSocialOnboarding, while LoggedIn
 * records a login event and then calls onLogin.
 */
package app.compose.cache

import app.signin.SignInResult
import app.signin.SignInSuccess

import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.model.state.RequestResult

import kotlin.NoWhenBranchMatchedException

class GoogleSignInHandler(
    private val controller: LoginController,
    private val signInSource: SignInResult,
) {
    suspend operator fun invoke() {
        // The source must be a SignInSuccess, or the cast fails before any request is made.
        // Results other than error or success throw NoWhenBranchMatchedException.
        when (val result = controller.viewModel.authenticationRepository.loginWithGoogle(
            account = (signInSource as SignInSuccess).account,
            source = controller.viewModel.userRegisterOrigin,
        )) {
            is RequestResult.ErrorResult -> {
                controller.showRequestFailureToast(failure = result)
            }
            is RequestResult.SuccessResult -> {
                when (val state = result.data) {
                    is EntryState.Onboarding -> {
                        controller.onSocialOnboarding.invoke(state)
                    }
                    EntryState.LoggedIn -> {
                        // The tracking call comes before onLogin, with socialGoogle as the action
                        // and kind 0 filling the login fields.
                        controller.viewModel.trackingRepository.trackEvent(AnalyticsEvent.login) {
                            TrackingLambda(TrackingType.socialGoogle, 0).invoke(this)
                        }
                        controller.onLogin.invoke()
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
