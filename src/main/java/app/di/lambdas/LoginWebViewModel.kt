/*
 * Web-based login view model that sends every login outcome through one shared flow.
 * resolveAuthState logs in with a token and emits LoginSuccess or a LoginFailure without a
 * message. emitLoginFailure emits a failure with a given message, and successEvents narrows the
 * stream to successes. The flow keeps no replay, so outcomes emitted before anyone collects are
 * lost.
 */
package app.di.lambdas

import app.analytics.SystemInfoRepository

import android.net.Uri
import app.di.AppLinkResolverRepository
import app.di.AuthenticationRepository
import app.di.LinkRouter
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import com.branerix.mobile.feature.web.WebViewController
import app.model.shared.Token
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json

/**
 * systemInfoRepository arrives typed as LinkRouter and is cast to SystemInfoRepository for the
 * superclass, so the object passed must implement both or construction throws.
 */
class LoginWebViewModel(
    initialUri: Uri,
    json: Json,
    val trackingRepository: TrackingRepository,
    val authenticationRepository: AuthenticationRepository,
    urlRepository: UrlRepository,
    chrono24AppLinkResolverRepository: AppLinkResolverRepository,
    localizationRepository: LocalizationRepository,
    systemInfoRepository: LinkRouter
) : WebViewController(
    initialUri,
    json,
    trackingRepository,
    urlRepository,
    chrono24AppLinkResolverRepository,
    localizationRepository,
    systemInfoRepository as SystemInfoRepository
) {
    /**
     * Carries successes as well as failures; emit suspends until current subscribers take the
     * value and returns at once when there are none.
     */
    val failureChannel = MutableSharedFlow<LoginResult>()
    val failureFlow = failureChannel.asSharedFlow()

    /** The logins that succeeded, taken from [failureFlow]. */
    val successEvents: Flow<LoginSuccess> = failureFlow.filterIsInstance<LoginSuccess>()

    /** Logs in with [input]; both outcomes go through failureChannel, an error with a null message. */
    suspend fun resolveAuthState(input: Token) {
        val result = authenticationRepository.login(input)
        failureChannel.emit(
            when (result) {
                is RequestResult.SuccessResult -> LoginSuccess
                is RequestResult.ErrorResult -> LoginFailure(null)
            }
        )
    }

    /** Reports a failed login with [message]. */
    suspend fun emitLoginFailure(message: String?) {
        failureChannel.emit(LoginFailure(message))
    }
}
