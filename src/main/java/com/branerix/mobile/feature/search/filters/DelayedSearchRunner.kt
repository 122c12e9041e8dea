/*
 * Runs one filter search as a suspend block. After the optional wait and the prepare callback, a
 * clearing run cancels the view model's search job and marks the filter card as updating. It then
 * collects the repository flow into a FilterStateEmitter.
 */
package com.branerix.mobile.feature.search.filters

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import calvonor.asCardOrNull
import app.result.ContentState
import com.branerix.mobile.model.api.shared.SearchParameters

private class DelayedSearchRunner(
    private val delayBeforeStart: Boolean,
    private val onPrepare: (SearchParameters) -> Unit,
    private val searchParams: SearchParameters,
    private val clearResults: Boolean,
    private val viewModel: FilterViewModel,
    private val groupId: String,
    private val onResult: (ContentState) -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        // Short debounce before the search starts
        if (delayBeforeStart) delay(250L)
        onPrepare(searchParams)
        if (clearResults) {
            viewModel.searchJob?.cancel()
            viewModel.filterStateFlow.value.asCardOrNull()?.also {
                viewModel._filterState.value = it.copy(isUpdating = true)
            }
        }
        // clearResults is also the emitter's updateFilters flag, so the filter state changes only
        // in clearing runs.
        viewModel.searchRepository.getFilterCategories(groupId, searchParams)
            .collect(FilterStateEmitter(viewModel, clearResults, onResult))
    }
}
