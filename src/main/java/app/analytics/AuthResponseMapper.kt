/*
 * Maps a password authentication response to a request result. The request's email is saved first,
 * even when the response has neither a token nor a URL. When a token is present, it is used for
 * login. When there is no token result, an authenticationUrl becomes a successful hard block, and
 * its absence becomes an IllegalStateException result.
 */
package app.analytics

import app.session.storage.AuthStateHolder
import api.request.AuthenticatePasswordRequest
import com.branerix.mobile.model.api.response.AuthenticatePasswordResponse
import com.branerix.mobile.model.state.BlockState
import com.branerix.mobile.model.state.RequestResult

class AuthResponseMapper(
    private val owner: AuthSessionRepository,
    private val redirect: AuthenticatePasswordRequest) : suspend (AuthenticatePasswordResponse) -> RequestResult<*> {

    override suspend fun invoke(authenticatePasswordResponse: AuthenticatePasswordResponse): RequestResult<*> {
        val authSessionRepository = owner
        (authSessionRepository.userCredentialsDatasource as AuthStateHolder).saveEmail(redirect.email)
        val token = authenticatePasswordResponse.userToken
        var cookie: RequestResult<*>? = null
        // With a token, the login output passes through WatchSelectionHandler on success, and its
        // data is then remapped by WatchItemMapper.
        if (token != null) {
            val loginResult = authSessionRepository.loginAndCache(token, false)
            val c = WatchSelectionHandler(authSessionRepository, token, 0)
            val c2 = loginResult.onSuccess { c.invoke(it) }
            val cookie15 = WatchItemMapper(2, null) as suspend (Any?) -> Any?
            cookie = c2.mapSuccessData(cookie15)
        }
        // Without a usable token result, fall back to the authentication URL
        if (cookie == null) {
            val hardBlock = authenticatePasswordResponse.authenticationUrl
            cookie = if (hardBlock != null) RequestResult.SuccessResult(BlockState.HardBlock(hardBlock)) else RequestResult.ExceptionResult(IllegalStateException("Token or authenticationUrl is required"))
        }
        return cookie
    }
}
