/*
 * Extension builders that wrap a flow in a mapping or side-effect flow.
 */
package app.flow

import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow

fun Flow<Any?>.mapFlow(transform: (Any?) -> Any): TransformingFlow {
    return TransformingFlow(this, transform, 0)
}

/**
 * Uses ActionFlow mode 2, so every value is forwarded unchanged after the callback.
 */
fun Flow<Any?>.onSuccess(action: suspend (RequestState<*>) -> Unit): ActionFlow {
    return ActionFlow(this, { value ->
        if (value is RequestResult.SuccessResult<*>) {
            action(value)
        }
        // The result is ignored by that mode, so Unit suffices.
        Unit
    }, 2)
}
