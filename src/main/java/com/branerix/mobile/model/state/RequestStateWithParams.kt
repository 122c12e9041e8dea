/*
 * Pairs a request state with the params it was started for.
 */
package com.branerix.mobile.model.state

data class RequestStateWithParams<TParams, TResult>(
    val params: TParams,
    val requestState: com.branerix.mobile.model.state.RequestState<TResult>,
)
