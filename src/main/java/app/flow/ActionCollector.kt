/*
 * Runs a suspending action on each value before passing it to the downstream collector. In mode 0,
 * values must be RequestState: a success is replaced by the action's return value, and loading and
 * error states pass through unchanged.
 */
package app.flow

import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(
    private val downstream: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 replaces successful results with the action's result; other modes run the action on every value
            0 -> {
                // A value that is not a RequestState fails this cast with ClassCastException.
                val result = when (val state = value as RequestState<*>) {
                    is RequestState.LoadingState, is RequestResult.ErrorResult -> state
                    is RequestResult.SuccessResult<*> -> action(state)
                }
                downstream.emit(result)
            }

            else -> {
                // The action's return value is discarded; only its side effect matters before the
                // original value goes on.
                action(value)
                downstream.emit(value)
            }
        }
    }
}
