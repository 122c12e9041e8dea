/*
 * Models the session as anonymous, logged in, or a failed authentication that keeps the HTTP error
 * and an anonymous session to fall back on.
 */
package com.branerix.mobile.model.state

import com.branerix.mobile.model.api.shared.Session

sealed interface SessionState2 {
    data class AnonymousSession(
        val session: Session,
    ) : SessionState2
    data class LoggedInSession(
        val session: Session,
    ) : SessionState2

    data class AuthenticationFailure(
        val error: RequestResult.HttpErrorResult,
        val anonymousSession: Session
    ) : SessionState2

}
