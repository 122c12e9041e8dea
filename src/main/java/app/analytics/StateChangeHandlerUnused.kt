// Cases of StateChangeHandler that nothing in the code constructs; kept out of the build.
package app.analytics

import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.launch

private class StateChangeHandlerUnused(private val owner: AuthSessionRepository, val kind: Int) {
    fun invoke(p1:RequestResult.SuccessResult<*>) {
        when (kind) {
0  -> {
    val isLoggedIn = true
    // Runs in the owner's scope, not in this handler.
    owner.viewModelScope.launch { owner.observeUserEvents(isLoggedIn) }
}
        }
    }
}
