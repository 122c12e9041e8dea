/*
 * Fetches interest recommendations and top models through two APIs, and holds explore and search
 * results as state flows that start in the loading state. The companion loader fills the explore
 * results from recommendations mapped through ListMapper.
 */
package app.analytics

import app.api.SearchApi
import app.api.HomeApi
import app.di.ExploreRepository
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.api.response.ModelsResponse
import app.actions.UiLambda
import com.branerix.mobile.model.api.response.RecommendationsResponse
import kotlinx.coroutines.flow.MutableStateFlow

class SearchRepository2(
  private val searchApi: SearchApi,
  private val exploreApi: HomeApi,
) : KoinComponentBase(), ExploreRepository {

  /**
   * A successful response is also passed to UiLambda with argument 7; the watches are returned, or
   * null when no data came back.
   */
  override suspend fun fetchSearchSummary() =
    exploreApi.getInterestRecommendations().onSuccess { UiLambda(this, 7)(it) }.dataOrNull?.watches

  /**
   * Asks the model search for the top models only, of any manufacturer.
   */
  override suspend fun getTopModels(density: Int): RequestResult<ModelsResponse> =
    searchApi.getModels(manufacturerId = null, top = true, density = density)

  val exploreResults = MutableStateFlow<RequestState<Any?>>(RequestState.LoadingState)

  val searchResults = MutableStateFlow<RequestState<Any?>>(RequestState.LoadingState)

  companion object {
    public suspend fun loadExploreResults(repository: SearchRepository2) {
      // The cast lets ListMapper be passed as the suspend mapping function for the success data.
      repository.exploreResults.value = repository.exploreApi.getInterestRecommendations().mapSuccessData(ListMapper(2, null) as suspend (RecommendationsResponse) -> RecommendationsResponse)
    }
  }
}
