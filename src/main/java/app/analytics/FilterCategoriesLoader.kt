/*
 * Emits a loading state, then requests filter groups for one category and filter categories with
 * the same search parameters in sequence, and finally emits either the first error or both results
 * combined.
 */
package app.analytics

import app.model.shared.FilterCategoriesRequest
import app.model.shared.FilterGroupsRequest
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.FilterGroupsWithCategories
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.flow

class FilterCategoriesLoader(
    private val repository: SearchHistoryViewModel,
    private val categoryId: String,
    private val observer: SearchParameters,
) {
    fun load() = flow {
        emit(RequestState.LoadingState)
        val result1 = repository.searchFilterApi.getFilterGroups(FilterGroupsRequest(listOf(categoryId), observer))
        val result2 = repository.searchFilterApi.getFilterCategories(FilterCategoriesRequest(observer))
        // When both requests fail, the groups error is emitted; the categories error shows only if
        // groups succeeded.
        val value1 = result1.asError() ?: result2.asError()
        if (value1 != null) {
            emit(value1)
            return@flow
        }
        val result3 = result1.dataOrNull!!
        val result4 = result2.dataOrNull!!
        emit(RequestResult.SuccessResult(FilterGroupsWithCategories(result3, result4)))
    }
}
