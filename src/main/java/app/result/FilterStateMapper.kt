/*
 * A state tied to search parameters: a categories response maps it to results content, and a
 * failed request maps it to another state.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterCategoriesDto

import com.branerix.mobile.model.state.RequestResult

import com.branerix.mobile.model.api.shared.SearchParameters

interface FilterStateMapper {
    val searchParameters: SearchParameters

    fun toState(response: FilterCategoriesDto): ResultsContent

    fun withUpdate(failure: RequestResult.ErrorResult): FilterStateMapper
}
