/*
 * Holds the search parameters and the error of a request that left no content to show. A later
 * failure passed to withUpdate yields a new instance with the same parameters and the new error. A
 * response passed to toState yields fresh results content from SearchStateMapper.
 */
package app.result

import com.branerix.mobile.model.api.response.FilterCategoriesDto
import com.branerix.mobile.model.state.RequestResult.ErrorResult
import com.branerix.mobile.model.api.shared.SearchParameters

internal class NoContentFailureState2(
  override val searchParameters: SearchParameters,
  val failure: ErrorResult
) : FilterStateMapper {

  override fun withUpdate(failure: ErrorResult) = SearchStateMapper.withFailure(this, failure)

  override fun toState(response: FilterCategoriesDto) = SearchStateMapper.toState(response)

  override fun hashCode(): Int = searchParameters.hashCode() * 31 + failure.hashCode()

  override fun equals(other: Any?): Boolean =
    this === other ||
      other is NoContentFailureState2 &&
      searchParameters == other.searchParameters &&
      failure == other.failure

  override fun toString(): String = "NoContentFailure(searchParameters=$searchParameters, failure=$failure)"
}
