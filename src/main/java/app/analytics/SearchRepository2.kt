package app.analytics

import app.api.SearchApi
import app.api.HomeApi
import app.di.ExploreRepository
import com.branerix.mobile.model.state.RequestState

class SearchRepository2(
  private val searchApi: SearchApi,
  private val exploreApi: HomeApi,
) : KoinComponentBase(), ExploreRepository {

  /**
   * Returns null when the request fails; UiLambda runs only on success.
   */
  override suspend fun fetchSearchSummary() =
    exploreApi.getInterestRecommendations().onSuccess(UiLambda(this)).dataOrNull?.watches

  /**
   * Both states read as loading until a result is assigned.
   */
  val exploreResults = FlowFactory.createState<RequestState<Any?>>(RequestState.LoadingState)

  val searchResults = FlowFactory.createState<RequestState<Any?>>(RequestState.LoadingState)

  companion object {
    public suspend fun loadExploreResults(repository: SearchRepository2) {
      // Assigns the mapped result, success or failure, replacing the loading state.
      repository.exploreResults.value = repository.exploreApi.getInterestRecommendations().mapSuccessData(ListMapper(2))
    }
  }
}
