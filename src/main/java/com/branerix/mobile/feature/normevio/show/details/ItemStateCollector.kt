/*
 * Maps each request state into mutableItemState. Loading and error both yield the loadedState
 * given at construction, while success yields LoadedPlaceholder and drops its data.
 */
package com.branerix.mobile.feature.normevio.show.details

import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import itemdetails.ItemContentState
import itemdetails.LoadedPlaceholder

class ItemStateCollector(
    private val viewModel: NormeVioItemDetailsViewModel,
    private val loadedState: ItemContentState,
) : suspend (RequestState<*>) -> Unit {

    override suspend fun invoke(state: RequestState<*>) {
        val result = when (state) {
            // Loading and error are not told apart here.
            RequestState.LoadingState, is RequestResult.ErrorResult -> loadedState
            is RequestResult.SuccessResult<*> -> LoadedPlaceholder
        }
        viewModel.mutableItemState.value = result
    }
}
