package com.branerix.mobile.feature.favorite.notepad

import com.branerix.mobile.model.api.shared.Notepad
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Maps the notepad's request states for the view: a loaded notepad through success, a running
 * request through loading. A failed request maps to nothing, so the view keeps what it shows.
 */
@Suppress("UNCHECKED_CAST")
fun <R : Any> Flow<RequestState<*>>.onState(
    success: suspend (RequestResult.SuccessResult<Notepad>) -> R,
    loading: () -> R,
): Flow<R> = mapNotNull { state ->
    when (state) {
        is RequestResult.SuccessResult<*> -> success(state as RequestResult.SuccessResult<Notepad>)
        RequestState.LoadingState -> loading()
        else -> null
    }
}
