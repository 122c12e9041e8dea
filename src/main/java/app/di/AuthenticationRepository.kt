package app.di

import api.request.AuthenticatePasswordRequest
import api.request.UserRequest
import app.model.shared.LoginSource
import app.model.shared.Token
import com.branerix.mobile.model.state.RequestResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * Signs the user in and out and keeps the session.
 */
interface AuthenticationRepository {
    suspend fun autoLogin(): RequestResult<*>

    suspend fun authenticatePassword(userRequest: AuthenticatePasswordRequest): RequestResult<*>

    suspend fun registerWithEmail(userRequest: UserRequest): RequestResult<*>

    suspend fun login(token: Token): RequestResult<*>

    fun clearSession(forceLogout: Boolean)

    suspend fun loginWithGoogle(account: GoogleSignInAccount, source: LoginSource): RequestResult<*>
}
