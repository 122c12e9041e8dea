/*
 * Runs the view model's consent, session and localization fetches in parallel on the caller's
 * scope, stores each success in the matching view model cache field, then writes exactly one
 * InitState. A Done with Continue is written only when all three succeed. Otherwise it reports the
 * first ErrorResult, in the order consent, session, localization. The failure path reads
 * translations, so it depends on the view model having initialized localization earlier.
 */
package app.init.ui

import app.di.translations
import com.branerix.mobile.model.api.response.AppStatusResponse
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.InitState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.SessionState2
import app.model.shared.ConsentData
import app.analytics.LocalizationRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Loads consent, session state and localization concurrently and publishes the combined init state. */
internal class StartupLoader(
    private val viewModel: StartupViewModel,
    private val initialResponse: AppStatusResponse,
) {

    suspend fun load(scope: CoroutineScope) {
        // All three requests start before any await, so they run concurrently; the awaits only fix
        // the order in which the cache fields are written.
        val consentResult = scope.async {
            viewModel.fetchConsent()
        }

        val sessionStateResult = scope.async {
            viewModel.fetchSessionState()
        }

        val localizationInfoResult = scope.async {
            viewModel.fetchLocalizationInfo()
        }

        // The cache field keeps the whole SuccessResult wrapper, not its data.
        val consentData = consentResult.await().onSuccess {
            viewModel.cachedConsent = it
        }
        val sessionState = sessionStateResult.await().onSuccess {
            viewModel.cachedAuthState = it
        }
        val localizationInfo = localizationInfoResult.await().onSuccess {
            viewModel.cachedAppStatus = it
        }

        // The data casts assume the consent fetch yields ConsentData and the session fetch yields
        // SessionState2, which fetchSessionState builds in each success branch.
        viewModel._state.value =
            if (consentData is RequestResult.SuccessResult<*> &&
                sessionState is RequestResult.SuccessResult<*> &&
                localizationInfo is RequestResult.SuccessResult<*>
            ) {
                // The session data is the session state that fetchSessionState made of the login.
                InitState.Done(
                    AppStartState.Continue(
                        appStatus = initialResponse,
                        consentData = consentData.data as ConsentData,
                        sessionInitializationResult = sessionState.data as SessionState2,
                    )
                )
            } else {
                // Example: consent succeeds while session and localization both fail, so the
                // session error is reported and the localization error is dropped; initialResponse
                // is passed along so the failure state still carries the app status.
                InitState.LoadingRequiredDataFailed(
                    listOf(consentData, sessionState, localizationInfo)
                        .filterIsInstance<RequestResult.ErrorResult>()
                        .first()
                        .toErrorData((viewModel.localizationRepository as LocalizationRepositoryImpl).translations),
                    initialResponse
                )
            }
    }
}
