/*
 * Caches teasers from TeaserApi in a map keyed by each SearchTaskType's value, exposed read-only
 * through state. loadAndStore fetches screen elements and stores any teaser found; refreshTeaser
 * calls closeTeaser and drops that type's entry; fetchResponseBody reads emptyListInfo without
 * touching the cache.
 */
package app.analytics

import app.api.TeaserApi
import app.di.TeaserRepository
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.TeaserResponse
import com.branerix.mobile.model.domain.SearchTaskType
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TeaserViewModel(
    private val teaserApi: TeaserApi
) : BaseRepository(0), TeaserRepository {

    private val mutableState = MutableStateFlow(emptyMap<String, Teaser>())
    override val state = mutableState.asStateFlow()

    override suspend fun refreshTeaser(teaserId: Int, type: SearchTaskType): RequestResult<Unit> {
        val result = teaserApi.closeTeaser(teaserId)
        // The entry is dropped whatever closeTeaser returned, so a failed close still clears it
        // from the cache.
        mutableState.value = state.value - type.value
        return result
    }

    override suspend fun fetchResponseBody(type: SearchTaskType) =
        fetchItemState(type)?.emptyListInfo

    override suspend fun loadAndStore(type: SearchTaskType): Teaser? {
        val response = fetchItemState(type)
        val teaser = response?.teaser

        return teaser?.also {
            mutableState.value = state.value + (type.value to teaser)
        }
    }

    /**
     * When dataOrNull gives null, both callers return null and the cache is left unchanged.
     */
    private suspend fun fetchItemState(type: SearchTaskType) =
        teaserApi.getScreenElements(type.value).dataOrNull
}
