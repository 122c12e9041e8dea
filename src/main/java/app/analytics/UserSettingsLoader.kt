/*
 * Fetches filter categories for its search parameters via the view model's searchFilterApi,
 * without a flow.
 */
package app.analytics

import app.model.shared.FilterCategoriesRequest
import com.branerix.mobile.model.api.shared.SearchParameters

class UserSettingsLoader(private val observer: SearchParameters) {
    suspend fun load(state: SearchHistoryViewModel) = state.searchFilterApi.getFilterCategories(FilterCategoriesRequest(observer))
}
