/*
 * Manages the signed-in session: it logs in by token, password, Google account or registration,
 * keeps the resulting session in sessionDatasource and saves the user token in
 * userCredentialsDatasource. Token, registration and Google logins all pass through loginAndCache,
 * which calls the token endpoint and writes the returned session. Callers then store the token on
 * success. The init block ties every invalidation signal to refreshSession. clearSession undoes a
 * login by clearing user info, dropping the stored token and clearing cookies in the background.
 */
package app.analytics

import androidx.lifecycle.lifecycleScope
import api.request.AuthenticatePasswordRequest
import api.request.AuthenticateTokenRequest
import api.request.AuthenticateWithThirdPartyRequest
import api.request.DeleteThirdPartyAuthenticationBindingRequest
import api.request.UserRequest
import app.api.AuthApi
import app.api.UserAccountApi
import app.api.UserDataApi
import app.ui.base.WebResult
import app.callbacks3.AppDependencies
import app.callbacks3.ItemListener
import app.callbacks3.ReviewRepository
import app.callbacks3.SelectionListener
import app.callbacks3.SessionDatasource
import app.di.AuthenticationRepository
import app.di.LocalizationRepository
import app.model.shared.ThirdPartyAuthenticationProvider
import app.model.shared.LoginSource
import app.model.shared.Token
import app.model.shared.hasExtra
import app.session.SessionInvalidationInterceptor
import app.services.NotificationSettingsService
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.model.api.response.SessionResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * invalidSessionDatasource is not stored as a property; it is used only once, in init.
 */
class AuthSessionRepository(
    private val authenticationApi: AuthApi,
    private val sessionApi: UserDataApi,
    val userApi: UserAccountApi,
    private val cookieDatasource: ItemListener,
    private val fcmDatasource: AppDependencies,
    invalidSessionDatasource: SelectionListener,
    private val sessionDatasource: SessionDatasource,
    private val syncedNotificationSettingsDatasource: NotificationSettingsService,
    override val userCredentialsDatasource: ReviewRepository,
) : KoinComponentBase(0), AuthenticationRepository {

    /**
     * The cast requires the given SelectionListener to be a SessionInvalidationInterceptor, or
     * construction fails with a ClassCastException. Each emission triggers refreshSession on the
     * lifecycle scope, so collection stops when that scope is cancelled.
     */
    init {
        (invalidSessionDatasource as SessionInvalidationInterceptor).sessionStateCollector
            .onEach { refreshSession() }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private suspend fun loginAndStoreToken(token: Token): RequestResult<*> {
        val result = loginAndCache(token, true)
        if (result.isSuccess) {
            userCredentialsDatasource.storeToken(token.code)
        } else {
            clearSession(true)
        }
        return result
    }

    /**
     * Without extra, only the tracking session is requested; with extra, the full user data is
     * fetched. Only a successful result's session overwrites the stored user info, and it is
     * stored with no web session.
     */
    private suspend fun refreshSession(): RequestResult<*> {
        val result = if (!sessionDatasource.userInfoState.value.hasExtra) {
            sessionApi.getTrackingSession()
        } else {
            sessionApi.getUserData()
        }
        result.asSuccess()?.data?.let { sessionDatasource.setUserInfo(it.session, null) }
        return result
    }

    /**
     * Used by autoLogin when no token is stored; requireNotNull throws if the successful response
     * has no data.
     */
    private suspend fun fetchUserSession(): RequestResult<SessionResponse> = sessionApi
        .getTrackingSession()
        .mapSuccessData { SessionResponse(requireNotNull(it).session) }

    /**
     * For example, with cached info that has extra and force false, no request is sent and the
     * cache is returned as a success. With force true, the token endpoint is always called.
     */
    suspend fun loginAndCache(token: Token, force: Boolean): RequestResult<*> {
        // The cached session is reused unless a fresh login is forced
        sessionDatasource.userInfoState.value?.takeIf { it.hasExtra && !force }?.let {
            return RequestResult.SuccessResult(SessionResponse(it))
        }

        val result = authenticationApi.authenticateToken(AuthenticateTokenRequest(token))
        if (result is RequestResult.SuccessResult) {
            // This is read before setUserInfo overwrites it, because a web session is attached
            // only when the earlier info lacked extra.
            val hasExtra = sessionDatasource.userInfoState.value.hasExtra
            val session = result.data.session

            sessionDatasource.setUserInfo(
                session = session,
                webSession = if (!hasExtra) WebResult.WebSession(session) else null
            )
        }
        return result
    }

    /**
     * Unlike loginAndCache, this neither reads nor writes sessionDatasource; it only reshapes the
     * response.
     */
    private suspend fun loginAndFetchUser(token: Token): RequestResult<SessionResponse> = authenticationApi
        .authenticateToken(AuthenticateTokenRequest(token))
        .mapSuccessData { SessionResponse(it.session) }

    /**
     * A successful tracking response has its data mapped to the original 401 error object, so the
     * value carries that error rather than a session.
     */
    private suspend fun handleUnauthorized(result: RequestResult.HttpErrorResult) = sessionApi
        .getTrackingSession()
        .mapSuccessData { result }

    /**
     * With a stored token, it logs in using that token, and only a 401 falls back to
     * handleUnauthorized; other results pass through unchanged. With no token, it fetches a
     * tracking session instead. Notification settings are synced in the onSuccess step.
     */
    override suspend fun autoLogin() = (userCredentialsDatasource.userCredentials2.value
        ?.let { storedToken ->
            loginAndFetchUser(Token(storedToken))
                .let { first ->
                    when (first) {
                        is RequestResult.HttpErrorResult -> {
                            if (first.statusCode == 401) handleUnauthorized(first) else first
                        }

                        else -> first
                    }
                }
        }
        ?: run { fetchUserSession() })
        .onSuccess {
            syncedNotificationSettingsDatasource.sync()
        }

    /**
     * The request is rebuilt only to add the current push token as notificationId. The success
     * data then goes to AuthResponseMapper, along with this repository and the caller's request.
     */
    override suspend fun authenticatePassword(userRequest: AuthenticatePasswordRequest) =
        authenticationApi
            .authenticatePassword(
                AuthenticatePasswordRequest(
                    email = userRequest.email,
                    password = userRequest.password,
                    origin = userRequest.origin,
                    notificationId = fcmDatasource.fetchToken(),
                )
            )
            .flatMapSuccessData(AuthResponseMapper(this, userRequest))

    /**
     * Returns loginAndCache's result itself, not the register response.
     */
    override suspend fun registerWithEmail(userRequest: UserRequest) =
        authenticationApi.register(userRequest).flatMapSuccessData { authResponse ->
            loginAndCache(authResponse.userToken, false)
        }

    /**
     * The token is saved only after loginAndCache succeeds; a failure leaves the stored
     * credentials as they were.
     */
    override suspend fun login(token: Token): RequestResult<*> {
        val result = loginAndCache(token, false)
        if (result.isSuccess) {
            userCredentialsDatasource.storeToken(token.code)
        }
        return result
    }

    /**
     * Clears user info with a WebSuccess carrying forceLogout, then nulls the stored token. Cookie
     * clearing is launched on the lifecycle scope, so it may finish after this method returns.
     */
    override fun clearSession(forceLogout: Boolean) {
        sessionDatasource.setUserInfo(null, WebResult.WebSuccess(forceLogout))
        userCredentialsDatasource.storeToken(null)
        lifecycleOwner.lifecycleScope.launch {
            cookieDatasource.clear()
        }
    }

    /**
     * A missing Google ID token is sent as an empty jwt.
     */
    private suspend fun createThirdPartyRequest(
        account: GoogleSignInAccount,
        source: LoginSource
    ) = AuthenticateWithThirdPartyRequest(
        familyName = account.familyName,
        givenName = account.givenName,
        jwt = account.idToken.orEmpty(),
        provider = ThirdPartyAuthenticationProvider.Google,
        userRegisterOrigin = source,
        notificationId = fcmDatasource.fetchToken()
    )

    /**
     * Runs in order: initiate, authenticate with the Google request, then login with the returned
     * token, which also stores it. The initiate response data is ignored, and requireNotNull
     * throws if no token comes back.
     */
    override suspend fun loginWithGoogle(
        account: GoogleSignInAccount,
        source: LoginSource
    ): RequestResult<*> = authenticationApi.initiateThirdPartyLogin()
        .flatMapSuccessData {
            authenticationApi
                .authenticateWithThirdParty(createThirdPartyRequest(account, source))
                .flatMapSuccessData { req ->
                    login(requireNotNull(req.token))
                }
        }

    /**
     * The error's global messages, in the current translations, are passed on as one text.
     */
    override suspend fun requestPassword(email: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // LocalizationRepository is fetched through Koin at call time, and only when the result is
        // an error.
        when (val result = authenticationApi.requestPasswordReset(ResetPasswordRequestBody(email))) {
            is RequestResult.SuccessResult -> onSuccess()
            is RequestResult.ErrorResult -> onError(
                result.toErrorData(get<LocalizationRepository>().getTranslations()).global
                    .joinToString("\n") { it.htmlText.html }
            )
        }
    }

    /**
     * Unlike requestPassword, the same reset call is wrapped by requestFlow and has no callbacks.
     */
    override fun resetPassword(body: ResetPasswordRequestBody) =
        requestFlow(body) { authenticationApi.requestPasswordReset(it) }

    override suspend fun getRegistrationContent() = authenticationApi.getRegisterContent()

    /**
     * Not forced, like registerWithEmail; the register answer is kept as the result.
     */
    override suspend fun register(userRequest: UserRequest) =
        authenticationApi.register(userRequest).flatMapSuccessData { registerResponse ->
            loginAndCache(registerResponse.userToken, false).mapSuccessData { registerResponse }
        }

    /**
     * userApi handles this, not authenticationApi.
     */
    override fun changeEmail(request: ChangeEmailRequest) =
        requestFlow(request) { userApi.changeEmail(it) }

    override fun changePassword(request: ChangePasswordRequest) =
        requestFlow(request) {
            // On success, the stored token is replaced with the one in the response; the mapped
            // success data is storeToken's return value.
            authenticationApi.changePassword(it).mapSuccessData { tokenResponse ->
                userCredentialsDatasource.storeToken(tokenResponse.userToken.code)
            }
        }

    /**
     * Delegates to a new ItemStateLambda invoked with this repository.
     */
    override suspend fun deleteAccount() = ItemStateLambda()(this)

    override suspend fun deleteThirdPartyBinding(bindingId: Long) =
        authenticationApi.deleteThirdPartyBinding(DeleteThirdPartyAuthenticationBindingRequest(bindingId))

    /**
     * Delegates to the package-level resendActivationMail, passing userApi.
     */
    override fun resendActivationMail() = app.analytics.resendActivationMail(userApi)
}
