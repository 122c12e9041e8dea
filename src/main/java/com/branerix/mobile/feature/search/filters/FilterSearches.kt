package com.branerix.mobile.feature.search.filters

import app.analytics.FilterCategoriesLoader
import app.analytics.SearchHistoryViewModel
import app.analytics.UserSettingsLoader
import app.di.FilterState
import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.FilterGroupsWithCategories
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The filter group [groupId] and the filter categories for [searchParameters]: loading, then both
 * results together or the first error.
 */
internal fun FilterState.getFilterCategories(
    groupId: String,
    searchParameters: SearchParameters,
): Flow<RequestState<FilterGroupsWithCategories>> =
    FilterCategoriesLoader(this as SearchHistoryViewModel, groupId, searchParameters).load()

/** The filter categories for [searchParameters]: loading, then the result or the error. */
internal fun FilterState.search(searchParameters: SearchParameters): Flow<RequestState<FilterCategoriesDto>> = flow {
    emit(RequestState.LoadingState)
    emit(UserSettingsLoader(searchParameters).load(this@search as SearchHistoryViewModel))
}
