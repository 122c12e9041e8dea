package app.analytics

import com.branerix.mobile.model.state.RequestResult
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class StateChangeHandler(
private val owner:AuthSessionRepository,
private val arity:Int
):Function1<RequestResult.SuccessResult<*>,Unit>{

/**
 * The passed result is never read; only arity selects the branch.
 */
override fun invoke(p1:RequestResult.SuccessResult<*>) {
// Mode 0 restarts the user event observation, any other mode clears the session
when(arity){
0  -> {
    val isLoggedIn = true
    // Runs in the owner's scope, not in this handler.
    owner.viewModelScope.launch { owner.observeUserEvents(isLoggedIn) }
}
else -> {
    owner.clearSession(false)
}
}
}
}
