/*
 * Turns a user-token response into an entry result. Stored credentials are first set to null. A
 * token is then logged in and cached, an onboarding URL yields an Onboarding entry state, and a
 * response with neither becomes an ExceptionResult.
 */
package app.analytics

import com.branerix.mobile.model.api.response.UserTokenResponse
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.model.state.RequestResult

class UserTokenResolver(
    private val viewModel: AuthSessionRepository,
) {

    suspend operator fun invoke(response: UserTokenResponse): RequestResult<*> {
        viewModel.userCredentialsDatasource.setCredentials(credentials = null)

        val userToken = response.token
        if (userToken != null) {
            // A token wins over onboardingUrl when both are present.
            return viewModel.loginAndCache(userToken, false)
                .onSuccess { WatchSelectionHandler(viewModel, userToken, 1).invoke(it) }
                .mapSuccessData(EmptyCollector(2, null) as suspend (Any?) -> Any?)
        }

        val onboardingUrl = response.onboardingUrl
        return if (onboardingUrl != null) {
            RequestResult.SuccessResult(EntryState.Onboarding(onboardingUrl))
        } else {
            RequestResult.ExceptionResult(IllegalStateException("UserToken or onboardingUrl is required"))
        }
    }
}
