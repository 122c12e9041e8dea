package app.ui.base

import com.branerix.mobile.model.api.shared.Session

/**
 * What a change of the user's session means for the screens: a new session after a login, or
 * the end of the session after a logout.
 */
sealed interface WebResult {
    /** A login has set this session. */
    data class WebSession(val session: Session) : WebResult

    /** The session has ended; forceLogout is true when the app ended it, not the user. */
    data class WebSuccess(val forceLogout: Boolean) : WebResult
}
