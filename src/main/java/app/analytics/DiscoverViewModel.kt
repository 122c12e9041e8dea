package app.analytics

import app.api.HomeApi
import app.callbacks3.FeedReadyHintDatasource
import app.di.DiscoverRepository
import com.branerix.mobile.model.api.response.DiscoverCategoriesResponse
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.Flow

/**
 * Both constructor dependencies are public properties, and BaseRepository receives 0.
 */
class DiscoverViewModel(
    val exploreApi: HomeApi,
    val discoverDatasource: FeedReadyHintDatasource
) : DiscoverRepository, BaseRepository(0) {

    /** The explore categories for an app installed at [appInstallDate] (epoch millis): loading, then the result. */
    fun fetchDiscoverCategories(appInstallDate: Long): Flow<RequestState<DiscoverCategoriesResponse>> =
        requestFlow(exploreApi) { it.dateFormat(appInstallDate) }
}
