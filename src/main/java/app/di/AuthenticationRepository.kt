package app.di

import api.request.AuthenticatePasswordRequest
import api.request.UserRequest
import app.callbacks3.ReviewRepository
import app.model.shared.LoginSource
import app.model.shared.Token
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.model.api.response.DeleteThirdPartyBindingResponse
import com.branerix.mobile.model.api.response.RegistrationContentResponse
import com.branerix.mobile.model.api.response.TokenResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow

/**
 * Signs the user in and out and keeps the session.
 */
interface AuthenticationRepository {
    /** The stored credentials that log the user in again on the next launch. */
    val userCredentialsDatasource: ReviewRepository

    suspend fun autoLogin(): RequestResult<*>

    suspend fun authenticatePassword(userRequest: AuthenticatePasswordRequest): RequestResult<*>

    suspend fun registerWithEmail(userRequest: UserRequest): RequestResult<*>

    suspend fun login(token: Token): RequestResult<*>

    fun clearSession(forceLogout: Boolean)

    suspend fun loginWithGoogle(account: GoogleSignInAccount, source: LoginSource): RequestResult<*>

    /** Asks the backend to mail a password link to [email]; onError gets the error's text. */
    suspend fun requestPassword(email: String, onSuccess: () -> Unit, onError: (String) -> Unit)

    fun resetPassword(body: ResetPasswordRequestBody): Flow<RequestState<Unit>>

    suspend fun getRegistrationContent(): RequestResult<RegistrationContentResponse>

    /** Registers the user and logs in with the token the backend answers with. */
    suspend fun register(userRequest: UserRequest): RequestResult<TokenResponse>

    fun changeEmail(request: ChangeEmailRequest): Flow<RequestState<Unit>>

    /** Changes the password and stores the new token the backend answers with. */
    fun changePassword(request: ChangePasswordRequest): Flow<RequestState<Unit>>

    /** Deletes the account and, once it is gone, ends the session. */
    suspend fun deleteAccount(): RequestResult<Unit>

    /** Removes the account's third-party sign-in binding [bindingId]; the answer holds the bindings left. */
    suspend fun deleteThirdPartyBinding(bindingId: Long): RequestResult<DeleteThirdPartyBindingResponse>

    /** Asks the backend to mail the activation link again. */
    fun resendActivationMail()
}
