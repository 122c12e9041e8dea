package com.branerix.mobile.model.state

import kotlinx.coroutines.flow.Flow

/** The request flows under the holder name that the compiled callers use. */
object RequestFlows {
    /** [requestFlow]: loading, then the result of [action] on [params]. */
    fun <TParams, TResult> requestFlow(params: TParams, action: suspend (TParams) -> RequestState<TResult>): Flow<RequestState<TResult>> =
        com.branerix.mobile.model.state.requestFlow(params, action)
}
