/*
 * Transforms each value before forwarding it downstream. In mode 0, values must be RequestState:
 * only success data is transformed and rewrapped, while loading stays as is and error results are
 * rebuilt from their own fields. Other modes transform the raw value directly.
 */
package app.flow

import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: (Any?) -> Any?,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a RequestState throws ClassCastException here.
                val result: Any = when (val state = value as RequestState<*>) {
                    RequestState.LoadingState -> RequestState.LoadingState
                    is RequestResult.ExceptionResult -> RequestResult.ExceptionResult(state.exception)
                    is RequestResult.HttpErrorResult -> RequestResult.HttpErrorResult(state.statusCode, state.errorData)
                    is RequestResult.SuccessResult<*> -> {
                        val mapped = transform(state.data)
                        RequestResult.SuccessResult(mapped)
                    }
                }
                downstream.emit(result)
            }
            else -> {
                // Here the transform applies to the whole value, with no unwrapping of request
                // states.
                val mapped = transform(value)
                downstream.emit(mapped)
            }
        }
    }
}
