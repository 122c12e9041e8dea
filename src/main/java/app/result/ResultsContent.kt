/*
 * Holds a loaded result list with its total, items, pills, search parameters, an optional request
 * failure, and flags for updating and blocked UI. SearchStateMapper builds a fresh state from a
 * FilterCategoriesDto and records failures against an existing one.
 */
package app.result

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.state.RequestResult

data class ResultsContent(
    val total: Int,
    override val searchParameters: SearchParameters,
    override val items: List<*>,
    override val pills: List<*>,
    val failure: RequestResult.ErrorResult?,
    val isUpdating: Boolean,
    val isUiBlocked: Boolean
) : FilterStateMapper, FilterOptionsList {
    /**
     * Only the response is passed, so nothing from this instance carries into the new state.
     * withUpdate passes this along.
     */
    override fun toState(response: FilterCategoriesDto): ResultsContent = SearchStateMapper.toState(response)
    /**
     * The failure goes to SearchStateMapper.withFailure, which returns the next FilterStateMapper
     * rather than a ResultsContent.
     */
    override fun withUpdate(failure: RequestResult.ErrorResult): FilterStateMapper = SearchStateMapper.withFailure(this, failure)

    /**
     * Prints with the same Content prefix that ContentState uses.
     */
    override fun toString(): String =
        "Content(total=$total, searchParameters=$searchParameters, items=$items, pills=$pills, " +
            "failure=$failure, isUpdating=$isUpdating, isUiBlocked=$isUiBlocked)"
}
