/*
 * Maps each request state into mutableHotWatchState. Loading becomes HotWatchLoading, success
 * becomes HotWatchLoaded whatever its data, and an error becomes ErrorState.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import app.callbacks.ErrorState
import hotwatch.HotWatchLoaded
import hotwatch.HotWatchLoading

class HotWatchStateCollector(
    private val viewModel: NormeVioItemDetailsViewModel,
) : suspend (RequestState<*>) -> Unit {

    override suspend fun invoke(state: RequestState<*>) {
        val result = when (state) {
            RequestState.LoadingState -> HotWatchLoading
            is RequestResult.ErrorResult -> ErrorState(
                state.toErrorData(viewModel.translationsRepository.getTranslations())
            )
            is RequestResult.SuccessResult<*> -> HotWatchLoaded
        }
        viewModel.mutableHotWatchState.value = result
    }
}
