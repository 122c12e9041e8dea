/*
 * Routes each filter-groups request state into two view-model flows. The UI state is written only
 * when it is already non-null, and the filter state only when updateFilters is set.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.model.domain.FilterGroupsWithCategories as FilterCategoriesResultDto
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.state.RequestResult.SuccessResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestState.LoadingState
import kotlinx.coroutines.flow.FlowCollector
import app.result.ContentState

/** Applies loaded filter groups to the UI state; with [updateFilters] the filter state is updated as well. */
internal class FilterStateEmitter(
    private val viewModel: FilterViewModel,
    private val updateFilters: Boolean,
    private val onSelected: (ContentState) -> Unit
) : FlowCollector<RequestState<FilterCategoriesResultDto>> {
    override suspend fun emit(value: RequestState<FilterCategoriesResultDto>) {
        when (value) {
            // Loading emissions change neither flow.
            LoadingState -> Unit
            is ErrorResult -> {
                viewModel.uiStateFlow.value?.let {
                    // Error data is built from the translations current at the time of emission.
                    viewModel._uiState.value =
                        it.withErrorData(value.toErrorData(viewModel.localizationRepository.getTranslations()))
                }
                if (updateFilters) viewModel._filterState.value =
                    viewModel.filterStateFlow.value.withUpdate(value)
            }
            is SuccessResult -> {
                viewModel.uiStateFlow.value?.let {
                    // onSelected receives the loaded state before it is published to _uiState.
                    it.toState(value.data.filterGroups).let { loaded ->
                        onSelected(loaded)
                        viewModel._uiState.value = loaded
                    }
                }
                // Categories come from the same result as the groups, so both flows reflect one
                // response.
                if (updateFilters) viewModel._filterState.value =
                    viewModel.filterStateFlow.value.toState(value.data.filterCategories)
            }
        }
    }
}
