/*
 * Builds cold flows that emit LoadingState first and then the action's result. Each new collector
 * runs the action again. The second builder wraps both states with params, so collectors can tell
 * which request they belong to.
 */
@file:JvmName("RequestStateKt")

package com.branerix.mobile.model.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <TParams, TResult> requestFlow(
    params: TParams,
    action: suspend (TParams) -> RequestState<TResult>
): Flow<RequestState<TResult>> {
    return flow {
        emit(RequestState.LoadingState)
        emit(action(params))
    }
}

// The action receives the request, while the emitted states carry the params.
fun <TRequest, TParams, TResult> requestFlowWithParams(
    request: TRequest,
    params: TParams,
    action: suspend (TRequest) -> RequestState<TResult>
): Flow<RequestStateWithParams<TParams, TResult>> {
    return flow {
        emit(RequestStateWithParams(params, RequestState.LoadingState))
        val result = action(request)
        emit(
            RequestStateWithParams(params, result)
        )
    }
}
