package app.callbacks3

import app.ui.base.WebResult
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.api.shared.User
import com.branerix.mobile.model.domain.LoginState
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's session as the app holds it: the session itself, whether someone is logged in, and
 * the hashed user id that tracking sends.
 */
interface SessionDatasource {
    val userInfoFlow: StateFlow<LoginState>

    val userInfoState: StateFlow<Session?>

    var lastHashedUserId: String?

    fun getHashedUserId(): String?

    /** Replaces the session; a non-null webSession is announced to the screens. */
    fun setUserInfo(session: Session?, webSession: WebResult?)

    /** Replaces the user of the current session, if there is one. */
    fun setConsent(user: User?)
}
