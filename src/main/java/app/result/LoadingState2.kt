/*
 * A loading state that carries search parameters, listed entries and pills, and hands its
 * transitions to SearchStateMapper. Because it is not ResultsContent, a failure passed to
 * withUpdate turns it into a NoContentFailureState2 that keeps only the search parameters,
 * dropping items and pills. toState ignores the current state and builds fresh results from the
 * response.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.api.shared.SearchParameters

class LoadingState2(
  override val searchParameters: SearchParameters,
  override val items: List<FilterSearchEntry>,
  override val pills: List<FilterListEntry>
) : FilterStateMapper, FilterOptionsList {

  override fun withUpdate(failure: ErrorResult) = SearchStateMapper.withFailure(this, failure)

  override fun toState(response: FilterCategoriesDto) = SearchStateMapper.toState(response)

  override fun toString(): String = "Loading(searchParameters=$searchParameters, items=$items, pills=$pills)"
  override fun equals(other: Any?): Boolean =
    this === other ||
      other is LoadingState2 &&
      searchParameters == other.searchParameters &&
      items == other.items &&
      pills == other.pills

  override fun hashCode(): Int = (searchParameters.hashCode() * 31 + items.hashCode()) * 31 + pills.hashCode()
}
