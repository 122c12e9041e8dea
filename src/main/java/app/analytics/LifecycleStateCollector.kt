/*
 * Follows the session store's login state while the owner is STARTED: logged in triggers minute
 * polling, any other state resets userState to a fresh Badges().
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.persistence.UserSessionStore
import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.domain.LoginState
import kotlinx.coroutines.flow.collectLatest

class LifecycleStateCollector(private val owner: UserSessionManager) {
    suspend fun collect() {
        // Collection stops below STARTED and restarts from scratch on every return.
        owner.lifecycleScope.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (owner.sessionDatasource as UserSessionStore).userInfoFlow.collectLatest { loginState ->
                if (loginState === LoginState.LoggedIn) {
                    owner.pollEveryMinute()
                    return@collectLatest
                }
                owner.userState.value = Badges()
            }
        }
    }
}
