package app.di

import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.TeaserResponse
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.StateFlow

/**
 * The teasers shown above the lists of saved searches and favourites, by type.
 */
interface TeaserRepository {
    /**
     * The stored teasers by type.
     */
    val state: StateFlow<Map<String, Teaser>>

    suspend fun refreshTeaser(teaserId: Int, type: SearchTaskType): RequestResult<Unit>

    suspend fun fetchResponseBody(type: SearchTaskType): EmptyListInfo?

    suspend fun loadAndStore(type: SearchTaskType): Teaser?
}
