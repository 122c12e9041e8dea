package repository

import app.api.NormeVioApi
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.api.response.NormeVioItemChartDataResponse
import com.branerix.mobile.model.state.RequestState

/** The collection's repository of requests: the show repository, whose collection API serves them. */
typealias WatchCollectionRepository = app.analytics.OnboardingRepository

/** The collection API that the item requests run on. */
val WatchCollectionRepository.requests: NormeVioApi
    get() = showApi

/** Loads the collection item [itemId]. */
class LoadItemRequest(
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (NormeVioApi) -> RequestState<NormeVioGetItemResponse> {
    override suspend fun invoke(api: NormeVioApi): RequestState<NormeVioGetItemResponse> = api.getNormeVioItem(itemId)
}

/** Loads the collection item [itemId] again, for a page already shown. */
class RefreshItemRequest(
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (NormeVioApi) -> RequestState<NormeVioGetItemResponse> {
    override suspend fun invoke(api: NormeVioApi): RequestState<NormeVioGetItemResponse> = api.getNormeVioItem(itemId)
}

/** Loads the estimated worth chart of the collection item [itemId] over [range]. */
class PriceChartRequest(
    private val range: ChartFilter2,
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (NormeVioApi) -> RequestState<NormeVioItemChartDataResponse> {
    override suspend fun invoke(api: NormeVioApi): RequestState<NormeVioItemChartDataResponse> =
        api.getNormeVioItemChartData(ChartType.EstimatedWorth, range, itemId)
}
