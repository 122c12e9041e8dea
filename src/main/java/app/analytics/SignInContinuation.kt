/*
 * Builds Google credentials from the account and login source, authenticates with them through the
 * auth API, and passes successful data on to ConditionalAttributes, returning the result.
 */
package app.analytics

import app.model.shared.LoginSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class SignInContinuation(private val repository: AuthSessionRepository, private val account: GoogleSignInAccount, private val session: LoginSource) {
    suspend operator fun invoke(): Any? {
        val result = repository.authApi.authenticateWithThirdParty(repository.createGoogleCredentials(account, session))

        return result.flatMapSuccessData(ConditionalAttributes(repository))
    }
}
