package app.di

import com.branerix.mobile.model.api.shared.Session
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's session, as the session store holds it.
 */
interface SessionRepository {
    fun getAuthState(): StateFlow<Session?>

    fun isLoggedIn(): Boolean
}
