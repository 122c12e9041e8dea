/*
 * Applies one filter-categories request state to the view model's filter state. Loading is
 * ignored, success rebuilds the state with toState from the data, and an error goes through
 * withUpdate.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState

internal class FilterStateCollector(
    private val viewModel: FilterViewModel
) : suspend (RequestState<FilterCategoriesDto>) -> Unit {
    override suspend fun invoke(it: RequestState<FilterCategoriesDto>) {
        when (it) {
            // Loading leaves the current filter state untouched.
            LoadingState -> Unit
            is SuccessResult -> viewModel._filterState.value =
                viewModel.filterStateFlow.value.toState(it.data)
            is ErrorResult -> viewModel._filterState.value =
                viewModel.filterStateFlow.value.withUpdate(it)
        }
    }
}
