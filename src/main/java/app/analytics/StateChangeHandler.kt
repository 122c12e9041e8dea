package app.analytics

import com.branerix.mobile.model.state.RequestResult
import kotlin.jvm.functions.Function1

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
else -> {
    owner.clearSession(false)
}
}
}
}
